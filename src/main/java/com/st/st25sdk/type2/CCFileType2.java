package com.st.st25sdk.type2;

import com.st.st25sdk.CacheInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.command.Type2Command;

import java.nio.ByteBuffer;

/**
 * Capability container of a Type 2 tag.
 * CC file Command structure is defined in NFC Forum Type 2 Tag Operation Specification.
 */

public class CCFileType2 extends CCFile implements CacheInterface {

    protected Type2Command mType2Command;

    public CCFileType2(Type2Command type2Command) {

        mType2Command = type2Command;
    }
    /**
     * Read CC file.
     * @return byte[] byte array of CC file found
     * @throws STException
     */

    @Override
    public byte[] read() throws STException {

        // A valid cache is answered from memory, with no radio traffic.
        if (mCacheActivated && !mCacheInvalidated){
            return rebuildBuffer();
        }

        byte[] blocksBufferRead;
        ByteBuffer bufferToReturn;

        // Block 3 holds the CC; the first byte must be 0xE1 or the raw block is attached to the
        // exception.
        blocksBufferRead = mType2Command.readBlocks(3, 1);
        if (blocksBufferRead[0] != (byte) 0xe1) {
            throw new STException(STException.STExceptionCode.INVALID_CCFILE, blocksBufferRead);
        }
        // The CC file is a single 4-byte block
        mCCLength = 4;

        bufferToReturn = ByteBuffer.allocate(mCCLength);
        mBlockSize = 4;
        bufferToReturn.put(blocksBufferRead, 0, mBlockSize);

        this.parseCCFile(bufferToReturn.array());
        return bufferToReturn.array();
    }

    /**
     * Write CC file (page 3).
     * @throws STException
     */
    @Override
    public void write() throws STException {
        // Writes whatever the fields hold now, so a prior parse or read must have filled them.
        mType2Command.writeBlocks(3, rebuildBuffer());
    }

    @Override
    public void write(byte[] buffer) throws STException{
        // The buffer is parsed first so a wrong length fails before anything is written to the
        // tag.
        this.parseCCFile(buffer);
        this.write();
    }
}
