package com.st.st25sdk.command;

import com.st.st25sdk.Helper;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

import java.util.Arrays;

import static com.st.st25sdk.STException.STExceptionCode.*;

/**
 * Standard ISO 14443A commands
 */
public class Type2Command implements Type2CommandInterface {
    /**
     * Opcode bytes sent as the first byte of each Type 2 frame; the block number follows as the
     * second byte.
     */
    public static final byte TYPE2_CMD_READ              = 0x30;
    public static final byte TYPE2_CMD_WRITE             = (byte) 0xA2;
    public static final byte TYPE2_CMD_SECTOR_SELECT     = (byte) 0xC2;
    protected RFReaderInterface.TransceiveMode transceiveMode;
    /**
     * A one-byte response equal to this value is accepted; any other single byte is turned into a
     * NACK exception.
     */
    public static final int NFC_TYPE2_ACK = 0x0A;
    /**
     * Sector addressing below splits a block index by 256: quotient is the sector, remainder the
     * in-sector block byte.
     */
    public static final int DEFAULT_SECTOR_SIZE_IN_BLOCKS = 256;
    public static final int DEFAULT_NBR_OF_BLOCKS_PER_READ = 4;
    public static final int DEFAULT_NBR_OF_BLOCKS_PER_WRITE = 1;
    public static final int DEFAULT_NBR_OF_BYTES_PER_BLOCK = 4;

    private RFReaderInterface mReaderInterface;

    private int mCurrentSector = 0;

    protected int mBlockSizeInBytes = DEFAULT_NBR_OF_BYTES_PER_BLOCK;
    protected int mNumberOfReadBlocks = DEFAULT_NBR_OF_BLOCKS_PER_READ;
    protected int mNumberOfWriteBlocks = DEFAULT_NBR_OF_BLOCKS_PER_WRITE;

    public Type2Command(RFReaderInterface readerInterface) {
        this(readerInterface,
                DEFAULT_NBR_OF_BYTES_PER_BLOCK,
                DEFAULT_NBR_OF_BLOCKS_PER_READ,
                DEFAULT_NBR_OF_BLOCKS_PER_WRITE);
    }

    /**
     * Class constructor
     *
     * @param readerInterface -- RFReaderInterface instance
     * @param numberOfBytesPerBlock
     * @param numberOfReadBlocks
     * @param numberOfWriteBlocks
     */
    public Type2Command(RFReaderInterface readerInterface, int numberOfBytesPerBlock,
                        int numberOfReadBlocks, int numberOfWriteBlocks) {
        // No argument is validated; a zero block size or read/write count makes the later division
        // and loop arithmetic fail.
        mReaderInterface = readerInterface;
        mBlockSizeInBytes = numberOfBytesPerBlock;
        mNumberOfReadBlocks = numberOfReadBlocks;
        mNumberOfWriteBlocks = numberOfWriteBlocks;
    }

    public int getBlockSize() {
        return mBlockSizeInBytes;
    }

    public int getReadDataSize() {
        return mNumberOfReadBlocks * mBlockSizeInBytes;
    }

    public int getWriteDataSize() {
        return mNumberOfWriteBlocks * mBlockSizeInBytes;
    }

    @Override
    public byte[] read(byte blockNumber) throws STException {
        byte[] cmd = new byte[] {TYPE2_CMD_READ, blockNumber};

        try {
            return transceive("type2_read", cmd);
        } catch (Exception e) {
            e.printStackTrace();
            throw new STException(CMD_FAILED);
        }
    }

    @Override
    public byte[] write(byte blockNumber, byte[] blockData) throws STException {
        // The payload must be exactly one write unit, e.g. 1 block x 4 bytes = 4 bytes with the
        // defaults.
        if (blockData.length != mNumberOfWriteBlocks * mBlockSizeInBytes) {
            throw new STException(BAD_PARAMETER);
        }

        // Add command to block data
        byte[] cmd = new byte[2 + blockData.length];
        cmd[0] = TYPE2_CMD_WRITE;
        cmd[1] = blockNumber;
        System.arraycopy(blockData, 0, cmd, 2, blockData.length);

        try {
            return transceive("type2_write", cmd);
        } catch (Exception e) {
            e.printStackTrace();
            throw new STException(CMD_FAILED);
        }
    }

    @Override
    public byte[] sectorSelectCmdPacket1() throws STException {
        // First half of the sector select exchange; packet 2 must follow it to carry the sector
        // number.
        byte[] cmd = new byte[]{TYPE2_CMD_SECTOR_SELECT, (byte) 0xFF};

        try {
            return transceive("type2_sectorSelectCmdPacket1", cmd);
        } catch (Exception e) {
            e.printStackTrace();
            throw new STException(CMD_FAILED);
        }
    }

    @Override
    public byte[] sectorSelectCmdPacket2(byte sectorNb) throws STException {
        // The sector number is padded with three zero bytes to form a 4-byte packet.
        byte[] cmd2 = new byte[]{sectorNb, 0, 0, 0};

        try {
            return transceive("type2_sectorSelectCmdPacket2",cmd2);
        }catch (STException e){
            // No response to packet 2 is accepted as success
            if (e.getError() == RFREADER_NO_RESPONSE || e.getError() == TAG_NOT_IN_THE_FIELD) {
                return null;
            } else {
                e.printStackTrace();
                throw new STException(CMD_FAILED);
            }
        }
    }

    @Override
    public byte[] sectorSelect(byte sectorNb) throws STException {
        // Packet 1 must be sent before packet 2; a failure in packet 1 throws and packet 2 is
        // never sent.
        sectorSelectCmdPacket1();
        byte[] rsp = sectorSelectCmdPacket2(sectorNb);
        mCurrentSector = sectorNb;
        return rsp;
    }

    public byte[] readBlocks(final int firstBlock, final int numberOfBlocks) throws STException {
        int nbrBlocksPerRead = mNumberOfReadBlocks;
        int blockSizeInBytes = mBlockSizeInBytes;
        int nbrBlocks = numberOfBlocks;
        int startBlock = firstBlock;
        int block = 0;

        // Unfilled bytes stay 0xFF, but every loop pass overwrites its slice, so on return all
        // requested bytes come from the tag.
        byte[] blocksData = new byte[nbrBlocks * blockSizeInBytes];
        Arrays.fill(blocksData, (byte) 0xFF);

        while (block < nbrBlocks) {
            int nbOfBlocksRead = nbrBlocks;

            // The last chunk may be shorter than a full read, e.g. 10 blocks with 4 per read gives
            // chunks 4, 4, 2.
            if (nbrBlocks - block < mNumberOfReadBlocks) {
                nbOfBlocksRead = nbrBlocks - block;
            }
            else {
                nbOfBlocksRead = mNumberOfReadBlocks;
            }

            // Blocks beyond the first 256 need a sector select first
            byte block9thBit = (byte) ((startBlock + block) / 256);
            // Sector 0 is selected again when reading low blocks after a high one.
            if ((block9thBit) > 0 || mCurrentSector != 0) {
                sectorSelect((byte)block9thBit);
            }

            // Read blocks
            byte[] readBlocksRsp = read((byte)((startBlock + block) % 256));

            if (readBlocksRsp == null) {
                throw new STException(CMD_FAILED);
            }
            // The tag always returns a full read unit even for a shorter last chunk; only the
            // needed prefix is copied.
            if (readBlocksRsp.length != mNumberOfReadBlocks * blockSizeInBytes) {
                throw new STException(CMD_FAILED, readBlocksRsp);
            }

            //Copy response to corresponding memory location
            System.arraycopy(readBlocksRsp, 0, blocksData, block * blockSizeInBytes, nbOfBlocksRead * blockSizeInBytes);

            block += nbOfBlocksRead;
        }

        // Check if last command have been called correctly
        if (block == 0) {
            throw new STException(CMD_FAILED);
        }

        return blocksData;
    }


    /**
     * Read data bytes, potentially across block's boundaries
     *
     * @param startPosition
     *            The byte index to start reading at
     * @param numberOfBytesToRead
     *            The total number of bytes to read
     *
     * @return The bytes read
     *
     * @throws STException
     */
    public byte[] readBytes(int startPosition, int numberOfBytesToRead) throws STException {
        int blockSizeInBytes = mBlockSizeInBytes;

        // Check arguments
        if (startPosition < 0 || numberOfBytesToRead <= 0) {
            throw new STException(BAD_PARAMETER);
        }

        // Compute first block
        int firstBlock = startPosition / blockSizeInBytes;
        // Example with 4-byte blocks: startPosition 10, 7 bytes gives firstBlock 2, offset 2,
        // lastBlock 4, 3 blocks read.
        int firstBlockStartOffset = startPosition % blockSizeInBytes;

        // Compute last block
        int lastBlock = (startPosition + numberOfBytesToRead - 1) / blockSizeInBytes;

        // Compute total blocks to read
        int totalBlocksToRead = lastBlock - firstBlock + 1;

        // Read data blocks
        byte[] result = new byte[totalBlocksToRead * blockSizeInBytes];
        Arrays.fill(result, (byte) -1);
        byte[] data = readBlocks(firstBlock, totalBlocksToRead);

        if (data == null) {
            throw new STException(CMD_FAILED);
        }
        if (data.length != totalBlocksToRead * blockSizeInBytes) {
            throw new STException(CMD_FAILED, data);
        }

        // Copy data into result array. Copied data is shifted on firstBlockStartOffset bytes and limited to
        // numberOfBytesToRead.
        byte[] dataRsp = new byte[numberOfBytesToRead];
        // The offset drops the leading bytes of the first block; trailing bytes of the last block
        // are discarded.
        System.arraycopy(data, firstBlockStartOffset, dataRsp, 0, numberOfBytesToRead);

        return dataRsp;
    }


    /**
     * Write complete blocks
     *
     * @param firstBlock
     *            Block index where to start writting (first block has index 0)
     * @param blocksData
     *            The data to write
     *
     * @throws STException
     */
    public void writeBlocks(final int firstBlock, byte[] blocksData) throws STException {
        // Here a "block" is one write unit (write count x block size), not a single tag block.
        int blockSizeInBytes = mNumberOfWriteBlocks * mBlockSizeInBytes;
        int totalNumberOfBlocks = Helper.divisionRoundedUp(blocksData.length, blockSizeInBytes);

        // Copy data into padding array
        byte[] paddedData = new byte[totalNumberOfBlocks * blockSizeInBytes];
        // A partial last unit is padded with 0xFF up to the unit size.
        Arrays.fill(paddedData, (byte) -1);
        System.arraycopy(blocksData, 0, paddedData, 0, blocksData.length);

        // Write block(s), one by one
        for (int i = 0; i < totalNumberOfBlocks; i++) {
            // Compute current block number
            int currentBlock = firstBlock + i;

            // Copy current block data only
            byte[] data = new byte[blockSizeInBytes * 1];
            System.arraycopy(paddedData, i * blockSizeInBytes, data, 0, data.length);

            // Blocks beyond the first 256 need a sector select first
            byte block9thBit = (byte) (currentBlock / 256);
            // Same sector split as readBlocks: block 300 selects sector 1 and writes block byte
            // 44.
            if ((block9thBit) > 0 || mCurrentSector != 0) {
                sectorSelect((byte)block9thBit);
            }

            // Write blocks
            write((byte) (currentBlock % 256), data);
        }
    }


    /**
     * Write data bytes, potentially across block's boundaries
     *
     * @param startPosition
     *            Byte index where to start writing (first byte of a block has index 0)
     * @param bytesToWrite
     *            The data to write
     *
     * @throws STException
     */
    public void writeBytes(final int startPosition, byte[] bytesToWrite) throws STException {
        int blockSizeInBytes = mNumberOfWriteBlocks * mBlockSizeInBytes;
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
        // End offset is in 1..blockSize; e.g. start 10, 7 bytes, 4-byte blocks gives lastBlock 4,
        // end offset 1.
        int lastBlockEndOffset = ((startPosition + numberOfBytesToWrite - 1) % blockSizeInBytes) + 1;

        // Compute total blocks to write
        int totalBlocksToWrite = lastBlock - firstBlock + 1;

        // Create returned buffer filled with '255', 'Erased' value
        byte[] result = new byte[totalBlocksToWrite * blockSizeInBytes];
        Arrays.fill(result, (byte) -1);

        // If necessary, update first block by reading
        if (firstBlockStartOffset != 0) {
            byte[] rsp = readBlocks(firstBlock, 1);
            System.arraycopy(rsp, 0, result, 0, blockSizeInBytes);

        }

        // If necessary, update last block by reading
        if (lastBlockEndOffset != blockSizeInBytes) {
            byte[] rsp = readBlocks(lastBlock, 1);
            System.arraycopy(rsp, 0, result, result.length - blockSizeInBytes, blockSizeInBytes);

        }

        // Copy data into result array
        System.arraycopy(bytesToWrite, 0, result, 0 + firstBlockStartOffset, bytesToWrite.length);

        // Write data
        writeBlocks(firstBlock, result);
    }


    /**
     * A null response and multi-byte responses pass without error; only a single non-ACK byte
     * throws.
     */
    protected void checkType2Response(byte[] response) throws STException {
        // Analyze response now
        if (response != null) {
            // A response longer than one byte is considered valid.
            // A one byte response other than ACK raises a NACK related exception.
            if (response.length == 1) {
                if (response[0] != NFC_TYPE2_ACK) {
                    generateNackException(response);
                }
            }
        }
    }

    protected void generateNackException(byte[] response) throws STException{
        byte errorCode = response[0];
        // These four codes are reported as a NACK; any other single byte is reported as an
        // unexpected ACK/NACK value.
        if ((errorCode == (byte) 0x00)
                || (errorCode == (byte) 0x01)
                || (errorCode == (byte) 0x04)
                || (errorCode == (byte) 0x05)) {
            throw new STException(NFC_TYPE2_NACK, response);
        } else {
            throw new STException(NFC_TYPE2_WRONG_ACK_NACK, response);
        }
    }

    public byte[] transceive(String infoDescription,byte[] data) throws STException {

        byte[] response = mReaderInterface.transceive(Iso14443aCommand.iso14443aFrameMode.ISO14443A_STANDARD_FRAME,infoDescription,data);
        // In transparent mode the response is returned raw, without ACK/NACK checking.
        if (mReaderInterface.getTransceiveMode() != RFReaderInterface.TransceiveMode.ISO14443A_TRANSPARENT) {
            checkType2Response(response);
        }
        return response;
    }

}
