/*
 * Builds and sends Type 3 command frames (SENSF request, Check, Update) through the shared
 * RFReaderInterface, and turns their replies into data or STException codes. Check and Update go
 * through transceive, which runs the status check on the reply, while sensF sends straight to the
 * reader and its reply is not checked. The block helpers address one block per command with
 * service code 0x0900 and block element 0x8000 plus the block number. A tag UID, for example one
 * from checkType3TagPresence, must be passed to every read and write. Byte-level reads and writes
 * are mapped onto whole 16-byte blocks, and writes read back any partly covered edge blocks first.
 */
package com.st.st25sdk.command;

import com.st.st25sdk.Helper;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

import java.util.Arrays;

import static com.st.st25sdk.STException.STExceptionCode.*;

/**
 * Standard ISO 18092 command implementation
 */
public class Type3Command implements Type3CommandInterface{
    protected RFReaderInterface.TransceiveMode transceiveMode;
    public static final byte TYPE3_SENSF_REQUEST_CMD      	= 0x00;
    public static final byte TYPE3_SENSF_RESPONSE_CODE      	= 0x01;
    public static final byte TYPE3_CHECK_REQUEST_CMD      	= 0x06;
    public static final byte TYPE3_CHECK_RESPONSE_CODE    	= 0x07;
    public static final byte TYPE3_UPDATE_REQUEST_CMD     	= 0x08;
    public static final byte TYPE3_UPDATE_RESPONSE_CODE	    = 0x09;
    /**
     * Check replies carry 12 bytes before the block data, and readBlock copies from this offset.
     */
    public static final int  TYPE3_CHECK_RESPONSE_FRAME_HEADER_LENGTH = 12;
    public static final int  T3T_DEFAULT_NBR_OF_BYTES_PER_BLOCK = 16;
    /**
     * Byte positions of the two status flags in a reply, read by generateCmdException.
     */
    private static final int TYPE3_CHECK_RESPONSE_FLAG1_BYTE_NUMBER = 9;
    private static final int TYPE3_CHECK_RESPONSE_FLAG2_BYTE_NUMBER = 10;

    private RFReaderInterface mReaderInterface;
    /**
     * Set to 16 in the constructor and never changed here, so all block arithmetic below works on
     * 16-byte blocks.
     */
    private int mBlockSizeInBytes = T3T_DEFAULT_NBR_OF_BYTES_PER_BLOCK;

    /**
     * Class constructor
     *
     * @param readerInterface -- RFReaderInterface instance
     */
    public Type3Command(RFReaderInterface readerInterface) {
        mReaderInterface = readerInterface;
        mBlockSizeInBytes = T3T_DEFAULT_NBR_OF_BYTES_PER_BLOCK;
    }

    public int getBlockSize() {
        return mBlockSizeInBytes;
    }

    @Override
    public byte[] sensF(byte[] requestedSystemCode, byte requestCode, byte TSN) throws STException  {
        // Check arguments
        if (TSN != 0 && TSN != 1 && TSN != 3 && TSN != 7 && TSN != 15) {
            // TSN is only accepted as 0, 1, 3, 7 or 15; any other value, such as 2, is rejected
            // before anything is sent.
            throw new STException(BAD_PARAMETER);
        }
        if (requestedSystemCode == null) {
            throw new STException(BAD_PARAMETER);
        }

        // Build command buffer
        byte[] cmd = new byte[1 + requestedSystemCode.length + 1 + 1];
        // The frame is the command byte, the system code bytes as given, the request code and the
        // TSN; a 2-byte system code gives a 5-byte frame.
        int idx = 0;
        cmd[idx++] = TYPE3_SENSF_REQUEST_CMD;
        System.arraycopy(requestedSystemCode, 0, cmd, idx, requestedSystemCode.length);
        idx += requestedSystemCode.length;
        cmd[idx++] = requestCode;
        cmd[idx++] = TSN;

        // Execute command
        return mReaderInterface.transceive(null,"type3_sensF", cmd);
    }

    @Override
    public byte[] check(byte[] IDm, int[] serviceCodeList, int[] blockList) throws STException {
        // Check arguments
        if (IDm == null || serviceCodeList == null || blockList == null) {
            throw new STException(BAD_PARAMETER);
        }

        // Build command buffer
        byte[] cmd = new byte[1 + IDm.length + 1 + serviceCodeList.length*2 + 1 + blockList.length*2];
        // The layout is command byte, IDm, service count, two bytes per service code, block count,
        // then two bytes per block element; one service and one block with an 8-byte IDm give
        // 1+8+1+2+1+2 = 15 bytes.
        int idx = 0;
        cmd[idx++] = TYPE3_CHECK_REQUEST_CMD;
        System.arraycopy(IDm, 0, cmd, idx, IDm.length);
        idx += IDm.length;

        // Each count takes a single byte in the frame.
        cmd[idx++] = (byte)serviceCodeList.length;
        for(int i=0; i<serviceCodeList.length; i++) {
            // Each value contributes the two bytes Helper produces for it, in that order.
            byte[] valueLittleEndian = Helper.convertIntTo2BytesHexaFormat(serviceCodeList[i]);
            System.arraycopy(valueLittleEndian, 0, cmd, idx, 2);
            idx += 2;
        }

        cmd[idx++] = (byte)blockList.length;
        for(int i=0; i<blockList.length; i++) {
            byte[] valueLittleEndian = Helper.convertIntTo2BytesHexaFormat(blockList[i]);
            System.arraycopy(valueLittleEndian, 0, cmd, idx, 2);
            idx += 2;
        }

        // Execute command
        return transceive("type3_check", cmd);

    }

    @Override
    public byte[] update(byte[] IDm, int[] serviceCodeList, int[] blockList, byte[] dataToWrite) throws STException {
        // Check arguments
        if (IDm == null || serviceCodeList == null || blockList == null || dataToWrite == null) {
            throw new STException(BAD_PARAMETER);
        }

        // Build command buffer
        byte[] cmd = new byte[1 + IDm.length + 1 + serviceCodeList.length*2 + 1 + blockList.length*2 + dataToWrite.length];
        // Same layout as check, with the data bytes appended after the block list; their length is
        // not compared with the block count here.
        int idx = 0;
        cmd[idx++] = TYPE3_UPDATE_REQUEST_CMD;
        System.arraycopy(IDm, 0, cmd, idx, IDm.length);
        idx += IDm.length;

        cmd[idx++] = (byte)serviceCodeList.length;
        for(int i=0; i<serviceCodeList.length; i++) {
            byte[] valueLittleEndian = Helper.convertIntTo2BytesHexaFormat(serviceCodeList[i]);
            System.arraycopy(valueLittleEndian, 0, cmd, idx, 2);
            idx += 2;
        }

        cmd[idx++] = (byte)blockList.length;
        for(int i=0; i<blockList.length; i++) {
            byte[] valueLittleEndian = Helper.convertIntTo2BytesHexaFormat(blockList[i]);
            System.arraycopy(valueLittleEndian, 0, cmd, idx, 2);
            idx += 2;
        }

        // The data to write goes last, unchanged.
        System.arraycopy(dataToWrite, 0, cmd, idx, dataToWrite.length);

        // Execute command
        return transceive("type3_update", cmd);
    }

    public byte[] checkType3TagPresence() throws STException {

        // A wildcard system code FF FF, request code 1 and TSN 3 are sent as one fixed probe.
        byte[] systemCode = new byte[] {(byte)0xFF, (byte)0xFF};
        byte requestCode = 0x01;
        byte TSN = 0x03;
        byte[] sensFRsp =sensF(systemCode,requestCode,TSN);
        byte[] uid = new byte[8];
        // The eight bytes after the first byte of the reply are taken as the UID.
        if ((sensFRsp.length >= 8) ){
            System.arraycopy(sensFRsp, 1, uid, 0, 8);
        } else {
            throw new STException(INVALID_DATA);
        }
        return uid;
    }

    public byte[] readBlock(byte[] uid, int blockNb)throws STException {
        int serviceNb = 0x0900;
        // Block 5, for example, is addressed as element 0x8005 within service 0x0900.
        int blockNumber =  0x8000 + blockNb;
        byte[] readResponse = check(uid, new int[]{serviceNb}, new int[]{blockNumber});
        byte[] block = new byte[16];
        // Exactly 16 bytes are taken, starting right after the 12-byte reply header, whatever the
        // reply holds beyond them.
        System.arraycopy(readResponse, TYPE3_CHECK_RESPONSE_FRAME_HEADER_LENGTH, block, 0, 16);
        return block;
    }

    public byte[] readBlocks(byte[] uid, final int firstBlock, final int numberOfBlocks) throws STException {
        int blockSizeInBytes = mBlockSizeInBytes;
        int numberOfBlocksToRead = numberOfBlocks;

        // The buffer is sized for all requested blocks and prefilled with 0xFF.
        byte[] ledBlocks = new byte[numberOfBlocksToRead * blockSizeInBytes];
        Arrays.fill(ledBlocks, (byte) 0xFF);

        int idx=0;
        // One check command is sent per block, and an exception on any block aborts the whole
        // read.
        for (idx = 0; idx < numberOfBlocks; idx++) {

            byte[] rsp = readBlock(uid, (firstBlock + idx));
            if (rsp == null) {
                throw new STException(CMD_FAILED);
            }
            // readBlock always returns 16 bytes, so this holds only while the block size stays 16.
            if (rsp.length != blockSizeInBytes) {
                throw new STException(CMD_FAILED, rsp);
            }

            //Copy read data to bufData
            System.arraycopy(rsp, 0, ledBlocks, idx * blockSizeInBytes, blockSizeInBytes);
        }

        // Check if last command have been called correctly
        if (idx == 0) {
            // Reached when numberOfBlocks is zero, because the loop body then never runs.
            throw new STException(CMD_FAILED);
        }

        return ledBlocks;
    }

    /**
     * Read data bytes, potentially across block's boundaries
     *
     * @param uid
     *            Tag UID
     * @param startPosition
     *            The byte index to start reading at
     * @param numberOfBytesToRead
     *            The total number of bytes to read
     *
     * @return The bytes read
     *
     * @throws STException
     */
    public byte[] readBytes(byte[] uid,final int startPosition, final int numberOfBytesToRead) throws STException {
        int blockSizeInBytes = mBlockSizeInBytes;

        // Check arguments
        if (startPosition < 0 || numberOfBytesToRead <= 0) {
            throw new STException(BAD_PARAMETER);
        }

        // Compute first block
        int firstBlock = startPosition / blockSizeInBytes;
        // Example: a start of 20 and a count of 30 give first block 1 with offset 4 and last block
        // 49/16 = 3, so three blocks (48 bytes) are read and bytes 4 to 33 of them are returned.
        int firstBlockStartOffset = startPosition % blockSizeInBytes;

        // Compute last block
        int lastBlock = (startPosition + numberOfBytesToRead - 1) / blockSizeInBytes;

        // Compute total blocks to read
        int totalBlocksToRead = lastBlock - firstBlock + 1;

        // Read data blocks
        byte[] result = new byte[totalBlocksToRead * blockSizeInBytes];
        Arrays.fill(result, (byte) -1);
        byte[] data = readBlocks(uid,firstBlock, totalBlocksToRead);

        if (data == null) {
            throw new STException(CMD_FAILED);
        }
        if (data.length != totalBlocksToRead * blockSizeInBytes) {
            throw new STException(CMD_FAILED, data);
        }

        // Copy data into result array. Copied data is shifted on firstBlockStartOffset bytes and limited to numberOfBytesToRead.
        byte[] dataRsp = new byte[numberOfBytesToRead];
        System.arraycopy(data, firstBlockStartOffset, dataRsp, 0, numberOfBytesToRead);

        return dataRsp;
    }

    public byte[] writeBlock(byte[] uid, int blockNb, byte[] data)throws STException {
        int serviceNb = 0x0900;
        // Uses the same block element encoding as readBlock, and the data is sent as given in one
        // update command.
        int blockNumber = 0x8000 + blockNb;
        return update(uid,new int[]{serviceNb}, new int[]{blockNumber}, data);
    }

    /**
     * Write complete blocks
     *
     * @param uid
     *            Tag UID
     * @param firstBlock
     *            Block index where to start writting (first block has index 0)
     * @param blocksData
     *            The data to write
     *
     * @throws STException
     */
    public void writeBlocks(byte[] uid, final int firstBlock, byte[] blocksData) throws STException {
        int blockSizeInBytes = mBlockSizeInBytes;
        // The data is rounded up to whole blocks and the tail padded with 0xFF; 20 bytes become
        // two blocks, and the last 12 bytes of the second are 0xFF.
        int numberOfCompleteBlocks = Helper.divisionRoundedUp(blocksData.length, blockSizeInBytes);

        // Copy data into padding array
        byte[] paddedData = new byte[numberOfCompleteBlocks * blockSizeInBytes];
        Arrays.fill(paddedData, (byte) -1);
        System.arraycopy(blocksData, 0, paddedData, 0, blocksData.length);

        // Write block(s), one by one
        for (int blockIndex = 0; blockIndex < numberOfCompleteBlocks; blockIndex++) {
            // Compute current block number
            int blockNb = firstBlock + blockIndex;

            // Copy current block data only
            byte block[] = new byte[blockSizeInBytes];

            System.arraycopy(paddedData, blockIndex * blockSizeInBytes, block, 0, block.length);

            // Blocks are written in ascending order, one update each; an exception stops the loop
            // with the earlier blocks already written.
            writeBlock(uid, blockNb, block);
        }
    }

    /**
     * Write data bytes, potentially across block's boundaries
     * @param uid Tag UID
     * @param startPosition Byte index where to start writing (first byte of a block has index 0)
     * @param bytesToWrite The data to write
     *
     * @throws STException
     */
    public void writeBytes(byte[] uid,final int startPosition, byte[] bytesToWrite) throws STException {
        int blockSizeInBytes = mBlockSizeInBytes;
        int numberOfBytesToWrite = bytesToWrite.length;

        // Check arguments
        if (startPosition < 0) {
            throw new STException(BAD_PARAMETER);
        }

        // Compute first block
        int firstBlock = startPosition / blockSizeInBytes;
        int firstBlockStartOffset = startPosition % blockSizeInBytes;

        // Compute last block
        int lastBlock = (startPosition + numberOfBytesToWrite - 1) / blockSizeInBytes;
        // Example: a start of 20 with 10 bytes gives first block 1 at offset 4 and last block
        // 29/16 = 1 with end offset 14, so block 1 is read to keep its bytes 0 to 3 and 14 to 15.
        int lastBlockEndOffset = ((startPosition + numberOfBytesToWrite - 1) % blockSizeInBytes) + 1;

        // Compute total blocks to write
        int totalBlocksToWrite = lastBlock - firstBlock + 1;

        // Create returned buffer filled with '255', 'Erased' value
        byte[] result = new byte[totalBlocksToWrite * blockSizeInBytes];
        // Bytes of fully covered blocks start as 0xFF and are all overwritten by the caller's data
        // below.
        Arrays.fill(result, (byte) -1);

        // If necessary, update first block by reading
        if (firstBlockStartOffset != 0) {
            // Reading keeps the tag's existing bytes that lie before startPosition in the first
            // block.
            byte[] rsp = readBlocks(uid,firstBlock, 1);
            System.arraycopy(rsp, 0, result, 0, blockSizeInBytes);

        }

        // If necessary, update last block by reading
        if (lastBlockEndOffset != blockSizeInBytes) {
            byte[] rsp = readBlocks(uid,lastBlock, 1);
            // Fills the last block slot; when the first and last block are the same, this writes
            // the same read data over slot 0 again.
            System.arraycopy(rsp, 0, result, result.length - blockSizeInBytes, blockSizeInBytes);

        }

        // Copy data into result array
        System.arraycopy(bytesToWrite, 0, result, 0 + firstBlockStartOffset, bytesToWrite.length);

        // Write data
        writeBlocks(uid,firstBlock, result);
    }

    public byte[] transceive(String infoDescription,byte[] data) throws STException{
        try {
            // A null reply passes the status check and is returned as null.
            byte[] response = mReaderInterface.transceive(null,infoDescription,data);
            checkIso18092Type3Response(response);
            return response;
        } catch (Exception e) {
            // Any exception, including those raised by the status check, is printed and replaced
            // by a plain CMD_FAILED.
            e.printStackTrace();
            throw new STException(CMD_FAILED);
        }
    }

    /********************
     * Type 3 response status checks
     *********************/
    protected void checkIso18092Type3Response(byte[] response) throws STException {
        // Analyze response now
        if (response != null) {
            // Replies shorter than 11 bytes are rejected outright; longer ones go on to the flag
            // check.
            if (response.length >=11) {
                generateCmdException(response);
            } else {
                throw new STException(CMD_FAILED, response);
            }
        }
    }

    protected void generateCmdException(byte[] response)throws STException {

        // A zero flag 1 means success and the method returns without throwing; with a nonzero flag
        // 1 every path ends in an exception.
        if (response[TYPE3_CHECK_RESPONSE_FLAG1_BYTE_NUMBER] != 0) {
            byte errorCode = response[TYPE3_CHECK_RESPONSE_FLAG2_BYTE_NUMBER];
            // Flag 2 picks the exception: 0x01 or 0x02 for out of scope, 0x70 for memory error,
            // 0x71 for excessive writes; other values fall through to the checks below.
            if(errorCode == 0x01 || errorCode == 0x02) {
                throw new STException(NFC_TYPE3_ERROR_OUT_OF_SCOPE, response);
            } else if(errorCode == (byte)0x70) {
                throw new STException(NFC_TYPE3_ERROR_MEMORY_ERROR, response);
            } else if(errorCode == (byte)0x71) {
                throw new STException(NFC_TYPE3_ERROR_EXCESSIVE_WRITES, response);
            }
            if (response[TYPE3_CHECK_RESPONSE_FLAG2_BYTE_NUMBER + 1] >= (byte) 0x80) {
                throw new STException(NFC_TYPE3_ERROR_PROPRIETARY_ERROR_CONDITIONS, response);
            }
            throw new STException(NFC_TYPE3_ERROR_RFU, response);
        }
    }

}
