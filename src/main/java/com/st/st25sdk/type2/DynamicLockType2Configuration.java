/*
 * Describes the dynamic lock area of a Type 2 tag, derived either from the data area size or from
 * a lock control TLV. It records where the lock bytes start, how many lock bits exist, how many
 * bytes hold them and how many memory bytes each bit covers. DynamicLockType2 reads these values
 * to map addresses to lock bits.
 */
package com.st.st25sdk.type2;

import com.st.st25sdk.ControlTlv;
import com.st.st25sdk.STException;

public class DynamicLockType2Configuration
{
    int mDlaFirstByteAddress;
    int mDlaNbrBytesLockedPerBit;
    int mDlaNbrLockBits;
    int mDlaNbrBytes;

    /**
     * Sizes of at most STATIC_AREA_USER_MEMORY_MAX_SIZE (48) throw BAD_PARAMETER. For example, 112
     * bytes gives a first lock byte of 128, (112 - 48) / 8 = 8 lock bits and 1 byte.
     */
    public DynamicLockType2Configuration(int memoryTagSize) throws STException {

        if (memoryTagSize <= DynamicLockType2.STATIC_AREA_USER_MEMORY_MAX_SIZE){
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }
        mDlaNbrBytesLockedPerBit = 8;
        // Dynamic lock area follows the data area, which starts at byte 16
        mDlaFirstByteAddress = memoryTagSize + 16;
        mDlaNbrLockBits = (memoryTagSize - DynamicLockType2.STATIC_AREA_USER_MEMORY_MAX_SIZE) / mDlaNbrBytesLockedPerBit;
        // Rounds the bit count up to whole bytes: 8 bits take 1 byte and 9 take 2.
        mDlaNbrBytes = ((mDlaNbrLockBits-1)/8)+1;
    }

    /**
     * Accepts only a 5-byte TLV of type 1 whose value has 3 bytes; anything else throws
     * BAD_PARAMETER.
     */
    public DynamicLockType2Configuration(ControlTlv dynamicAreaControlTlv) throws STException {
        byte[] dlaCCtlvValue;
        if (dynamicAreaControlTlv.getTlvSize() != 5){
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }
        if (dynamicAreaControlTlv.getType() != 0x01){
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }
        if (dynamicAreaControlTlv.getLength() != 3){
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }
        if (dynamicAreaControlTlv.getValue().length != 3){
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        /* Get TLV Length and Value */
        dlaCCtlvValue = dynamicAreaControlTlv.getValue();

        int exponent1 = (dlaCCtlvValue[0] & 0xF0) >> 4;
        exponent1 &= 0xFF;
        int multiplier = (dlaCCtlvValue[0] & 0x0F);
        int e2 = (dlaCCtlvValue[2] & 0x0F);
        int x3 = (dlaCCtlvValue[2] & 0xF0) >> 4;
        x3 &= 0xFF;

        // For value 0x48 0x10 0x43, exponent1 is 4, multiplier 8, e2 3 and x3 4, which gives a
        // first address of 4 * 8 + 8 = 40, 16 lock bits in 2 bytes and 16 bytes per bit.
        mDlaFirstByteAddress =exponent1*(1<<e2)+multiplier;

        mDlaNbrLockBits = (dlaCCtlvValue[1] & 0xFF);

        mDlaNbrBytes = ((mDlaNbrLockBits -1)/8)+1;

        mDlaNbrBytesLockedPerBit = (1 << x3);
    }

    public int getDlaFirstByteAddress()
    {
        return mDlaFirstByteAddress;
    }

    public int getDlaNbrBytesLockedPerBit()
    {
        return mDlaNbrBytesLockedPerBit;
    }

    public int getDlaNbrLockBits()
    {
        return mDlaNbrLockBits;
    }

    public int getDlaNbrBytes()
    {
        return mDlaNbrBytes;
    }

}
