package com.st.st25sdk.type2;

import com.st.st25sdk.STException;

/**
 * To use this class you have to follow these steps:
 * <ul>
 * <li>Read the dynamic area and put the bytes into
 *  <code>getDlaBuffer()</code> array.</li>
 * </ul>
 */
public class DynamicLockType2
{
    /* Memory addresses below FIRST_MEM_ADD_MANAGED_BY_DYNAMIC_LOCK are not
     * covered by the dynamic lock bits.
     */
    public static final byte STATIC_AREA_MAX_SIZE = 52;
    /**
     * 48 bytes of user memory in the static area, the static area minus 4.
     */
    public static final byte STATIC_AREA_USER_MEMORY_MAX_SIZE = STATIC_AREA_MAX_SIZE - 4;
    /**
     * Address 64; addresses below it have no dynamic lock bit and make the methods here throw
     * BAD_PARAMETER.
     */
    public static final byte FIRST_MEM_ADD_MANAGED_BY_DYNAMIC_LOCK = STATIC_AREA_MAX_SIZE + 12;

    DynamicLockType2Configuration mDynamicLockConfig;
    byte[] mDlaBuffer;

    public DynamicLockType2(DynamicLockType2Configuration dynamicLockConfig, byte[] dlaBuffer)
    {
        mDynamicLockConfig = dynamicLockConfig;
        mDlaBuffer = dlaBuffer;
    }

    /**
     * Get the array that matches Dynamic Area.
     * @return : array that matching the dynamic area.
     * @throws STException : Exception
     */
    public byte[] getDynamicLockBitArray() throws STException
    {
        byte[] lockBits;

        // The buffer must be exactly as many bytes as the configuration needs.
        if ((mDlaBuffer == null) ||(mDlaBuffer.length != mDynamicLockConfig.getDlaNbrBytes())){
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        lockBits = new byte[mDynamicLockConfig.getDlaNbrLockBits()];
        for (int i=0; i<mDynamicLockConfig.getDlaNbrLockBits(); i++)
        {
            // Bits are taken least significant first: lock bit 9 is bit 1 of byte 1.
            int valueByte = ((int)mDlaBuffer[(int)(i/8)]) & 0xFF;
            int offset = (i%8);

            lockBits[i] = (byte) ((valueByte & (1 << offset)) >> (offset));
        }

        return lockBits;
    }

    /**
     * Get the dynamic lock bit of the memory address in dynamic area.
     * @param memAddr : Memory address
     * @return byte : lock bit value (1 if locked).
     * @throws STException : Exception
     */
    public byte getDynamicLockBitForMemoryAddress(int memAddr) throws STException
    {
        if (memAddr < FIRST_MEM_ADD_MANAGED_BY_DYNAMIC_LOCK){
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }
        return getDynamicLockBitArray()[getLockBitNumberForMemoryAddress(memAddr)];
    }

    /**
     * Verify if the memory address in dynamic area is locked or not.
     * @param memAddr : Memory address.
     * @return bool : true if locked.
     * @throws STException : Exception.
     */
    public boolean isMemoryAddressLocked(int memAddr) throws STException
    {
        boolean result;

        if (getDynamicLockBitForMemoryAddress(memAddr) == 1){
            result = true;
        }else{
            result = false;
        }

        return result;
    }

    /**
     * Set the dynamic area bit that matches the selected memory address.
     * @param memAddr : Memory address.
     * @return byte[] : Dynamic area in bytes.
     * @throws STException : Exception.
     */
    public byte[] setDynamicLockBit(int memAddr) throws STException
    {
        int lockBitNbr;

        if (memAddr < FIRST_MEM_ADD_MANAGED_BY_DYNAMIC_LOCK){
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }
        lockBitNbr = getLockBitNumberForMemoryAddress(memAddr);

        // Changes the caller's buffer in place and returns it; the buffer is not length checked
        // here.
        mDlaBuffer[(int)(lockBitNbr/8)] |= ((int)1 << (lockBitNbr%8));
        return mDlaBuffer;
    }

    /**
     * Set all the Dynamic area bits to '1'.
     * @return byte[] : Dynamic area in bytes.
     * @throws STException : Exception.
     */
    public byte[] setAllDynamicLockBits() throws STException
    {
        if ((mDlaBuffer == null) ||(mDlaBuffer.length != mDynamicLockConfig.getDlaNbrBytes())){
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        for (int i=0; i<mDynamicLockConfig.getDlaNbrLockBits(); i++)
        {
            mDlaBuffer[(int)(i/8)] |= ((int) 1 << (i%8));
        }
        return mDlaBuffer;
    }

    /**
     * Verify if all the Dynamic lock bit are set.
     * @return boolean : true if all bits are set, else false.
     * @throws STException : Exception.
     */
    public boolean areAllDynamicLockBitsSet() throws STException
    {
        if ((mDlaBuffer == null) ||(mDlaBuffer.length != mDynamicLockConfig.getDlaNbrBytes())){
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        for (int i=0; i<mDynamicLockConfig.getDlaNbrLockBits(); i++)
        {
            int valueByte = ((int) mDlaBuffer[(int)(i/8)]) & 0xFF;
            int offset = (i%8);
            int mask = ((int) 1 << offset);

            if ((valueByte & mask) != mask) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calculates corresponding lock-bit for the given memory address.
     * @param memAddr : Memory address.
     * @return number : Corresponding lockbit number for the given memory address.
     * @throws STException : Exception.
     */
    public int getLockBitNumberForMemoryAddress (int memAddr) throws STException
    {
        if (memAddr < FIRST_MEM_ADD_MANAGED_BY_DYNAMIC_LOCK){
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        // Linear search; an address beyond the last lock bit's range throws BAD_PARAMETER.
        for (int i=0; i<mDynamicLockConfig.getDlaNbrLockBits(); i++)
        {
            if ((memAddr >= getStartAddressRangeForLockBit(i))
                    && (memAddr <= getEndAddressRangeForLockBit(i))){
                return i;
            }
        }

        throw new STException(STException.STExceptionCode.BAD_PARAMETER);
    }

    /**
     * Start address range decoded by the lock bit(Byte Address).
     * @param lockBit : Lock bit.
     * @return Start Address range as an integer.
     */
    public int getStartAddressRangeForLockBit (int lockBit)
    {
        // With 8 bytes per bit, lock bit 2 covers addresses 80 to 87.
        return FIRST_MEM_ADD_MANAGED_BY_DYNAMIC_LOCK + (lockBit * mDynamicLockConfig.getDlaNbrBytesLockedPerBit());
    }

    /**
     * End address range decoded by the lock bit(Byte Address).
     * @param lockBit : Lock bit.
     * @return End Address range as an integer.
     */
    public int getEndAddressRangeForLockBit (int lockBit)
    {
        return getStartAddressRangeForLockBit (lockBit) + mDynamicLockConfig.getDlaNbrBytesLockedPerBit() - 1;
    }

    /**
     * Set byte[] Dynamic Lock Area.
     * @param dlaBuffer : byte[] Dynamic Lock Area.
     */
    public void setDlaBuffer (byte[] dlaBuffer)
    {
        mDlaBuffer = dlaBuffer;
    }

    /**
     * Get byte[] Dynamic Lock Area.
     * @return byte[] Dynamic Lock Area.
     */
    public byte[] getDlaBuffer ()
    {
        return mDlaBuffer;
    }

}
