// Stand-in replacement for the vendor NFC SDK class of the same name, written from its callers in this app.
package com.st.st25sdk.type5;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.STException.STExceptionCode;

/**
 * Type 5 tag with the custom commands of IC manufacturer code 0x02. A custom request is: flags,
 * command, 0x02, UID LSB first, parameters.
 * Custom commands used: Read Configuration 0xA0 (static register, 1-byte pointer) and Read Dynamic
 * Configuration 0xAD (dynamic register, 1-byte pointer); both answer 0x00 + the register value.
 */
public abstract class STType5Tag extends Type5Tag {

    public static final byte ST_MANUFACTURER_CODE = 0x02;

    public static final byte ST_CMD_READ_CONFIGURATION = (byte) 0xA0;
    public static final byte ST_CMD_READ_DYNAMIC_CONFIGURATION = (byte) 0xAD;

    public STType5Tag(RFReaderInterface readerInterface, byte[] uid) {
        super(readerInterface, uid);
    }

    protected byte[] customCommand(String commandName, byte command, byte[] params) throws STException {
        return transceive(commandName, buildRequest(command, ST_MANUFACTURER_CODE, params));
    }

    /** Value of a static system configuration register. */
    public int readConfigurationRegister(int pointer) throws STException {
        return readRegister("readConfiguration", ST_CMD_READ_CONFIGURATION, pointer);
    }

    /** Value of a dynamic configuration register. */
    public int readDynamicRegister(int pointer) throws STException {
        return readRegister("readDynamicConfiguration", ST_CMD_READ_DYNAMIC_CONFIGURATION, pointer);
    }

    private int readRegister(String commandName, byte command, int pointer) throws STException {
        byte[] response = customCommand(commandName, command, new byte[]{(byte) pointer});
        if (response.length != 2) {
            throw new STException(STExceptionCode.INVALID_DATA, response);
        }
        return response[1] & 0xFF;
    }
}
