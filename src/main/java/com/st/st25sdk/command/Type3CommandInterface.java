package com.st.st25sdk.command;

import com.st.st25sdk.STException;

/**
 * Type 3 frame commands; each method returns the raw response bytes.
 */
public interface Type3CommandInterface {
    /**
     * Request a tag response to determine its system code
     * @param requestedSystemCode
     * @param requestCode
     * @param TSN
     * @return
     * @throws STException
     */
    byte[] sensF(byte[] requestedSystemCode, byte requestCode, byte TSN) throws STException;


    /**
     * Request a tag response to read one or more specified blocks
     * @param IDm
     * @param serviceCodeList
     * @param blockList
     * @return
     * @throws STException
     */
    byte[] check(byte[] IDm, int[] serviceCodeList, int[] blockList) throws STException;


    /**
     * Request a tag response to update one or more specified blocks
     * @param IDm
     * @param serviceCodeList
     * @param blockList
     * @param dataToWrite
     * @return
     * @throws STException
     */
    byte[] update(byte[] IDm, int[] serviceCodeList, int[] blockList, byte[] dataToWrite) throws STException;
}
