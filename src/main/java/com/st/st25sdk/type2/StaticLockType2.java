package com.st.st25sdk.type2;

import com.st.st25sdk.STException;
import com.st.st25sdk.command.Type2Command;

/**
 * Static lock bytes of a Type 2 tag.
 */
public class StaticLockType2
{
    protected Type2Command mType2Command;

    public StaticLockType2(Type2Command t2Comm)
    {
        mType2Command = t2Comm;
    }

    /**
     * Read static lock bytes (bytes 10 and 11).
     * @return byte[]
     * @throws STException : STException
     */
    public byte[] readStaticLockBytes() throws STException
    {
        // Two bytes starting at byte address 10.
        return mType2Command.readBytes(10,2);
    }

    /**
     * Lock the static area.
     * @throws STException : STException
     */
    public void lockStaticArea() throws STException
    {

        // Throws if already locked, and also if the lock bytes hold any mix other than all 0x00 or
        // all 0xFF.
        if (isStaticAreaLocked()){
            throw new STException(STException.STExceptionCode.NFC_TYPE2_STATIC_LOCK_LOCKED);
        }

        // Setting both bytes to 0xFF locks the static area; afterwards isStaticAreaLocked returns
        // true.
        mType2Command.writeBytes(10, new byte [] {(byte) 0xFF, (byte) 0xFF});

    }

    /**
     * Check if the static area has already been locked.
     * @return True if static bytes are locked.
     * @throws STException : STException
     */
    public boolean isStaticAreaLocked() throws STException
    {
        byte[] staticLock = readStaticLockBytes();

        // Only all-clear or all-set are recognised; any partial pattern throws with the raw bytes
        // attached.
        if ((staticLock[0] == 0x00) && (staticLock[1] == 0x00)){
            return false;
        }
        else if ((staticLock[0] == (byte) 0xFF) && (staticLock[1] == (byte) 0xFF)){
            return true;
        }
        else{
            throw new STException(STException.STExceptionCode.NFC_TYPE2_STATIC_LOCK_INVALID_VALUES, staticLock);
        }
    }

}
