/*
 * Decodes a type 2 control TLV into the first byte address and the size of a reserved area, using
 * the same shape checks and address formula as the dynamic lock TLV.
 */
package com.st.st25sdk.type2;

import com.st.st25sdk.ControlTlv;
import com.st.st25sdk.STException;

public class ReservedAreaType2Configuration
{
    int mRaFirstByteAddress;
    int mRaSize;

    /**
     * A TLV that is not 5 bytes long, is not of type 2 or has a value other than 3 bytes throws
     * BAD_PARAMETER.
     */
    public ReservedAreaType2Configuration(ControlTlv reservedAreaControlTlv) throws STException
    {
        if (reservedAreaControlTlv.getTlvSize() != 5){
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }
        if (reservedAreaControlTlv.getType() != 0x02){
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }
        if (reservedAreaControlTlv.getLength() != 3){
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }
        if (reservedAreaControlTlv.getValue().length != 3){
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        /* Get TLV Length and Value */
        byte[] reserverdAreaCCtlvValue = reservedAreaControlTlv.getValue();

        int exponent2= ((reserverdAreaCCtlvValue[0] & 0xF0) >> 4);
        exponent2 &= 0xFF;
        int multiplier = (reserverdAreaCCtlvValue[0] & 0x0F);
        int dlaE2 = (reserverdAreaCCtlvValue[2] & 0x0F);

        // For value 0x2A 0x20 0x03, the address is 2 * (1 << 3) + 10 = 26 and the size, byte 1
        // read unsigned, is 32.
        mRaFirstByteAddress = exponent2*(1 << dlaE2) + multiplier;
        mRaSize = (reserverdAreaCCtlvValue[1] & 0xFF);

    }

    public int getRaFirstByteAddress()
    {
        return mRaFirstByteAddress;
    }

    public int getRaSize()
    {
        return mRaSize;
    }

}
