package com.st.st25sdk.type2;

import com.st.st25sdk.CCFileInterface;
import com.st.st25sdk.CacheInterface;
import com.st.st25sdk.ControlTlv;
import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.STException.STExceptionCode;
import com.st.st25sdk.TagCache;
import com.st.st25sdk.command.NdefCommandInterface;
import com.st.st25sdk.command.NdefType2Command;
import com.st.st25sdk.command.Type2Command;
import com.st.st25sdk.command.Type2CommandInterface;
import com.st.st25sdk.ndef.NDEFMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * NFC specialization: NFC Type 2 Tag.
 *
 */
public class Type2Tag extends NFCTag implements CCFileInterface, NdefCommandInterface, Type2CommandInterface, CacheInterface {

    /**
     * Type 2 Tag file type.
     */
    public enum Type2FileType {
        /** NDEF data file */
        NDEF_FILE
    }

    /**
     * Type 2 Tag access status.
     */
    public enum AccessStatus {
        /** Not locked: write access granted without authentication*/
        NOT_LOCKED,
        /** Locked: unlock with password */
        LOCKED_BY_PASSWORD,
        /** Locked: unlock with password not possible */
        NOT_AUTHORIZED,
        /** Access status unknown, access may require authentication.*/
        STATUS_UNKNOWN,
    }

    /**
     * Number of bytes at the beginning of a Type 2 Tag reserved as memory header.
     */
    private static final int T2T_MEMORY_HEADER_NUMBER_OF_BYTE = 16;

    /**
     * First user memory byte address for a Type 2 Tag. Equal to the number of bytes reserved for memory header
     */
    public static final byte T2T_AREA_FIRST_BYTE_ADDRESS = T2T_MEMORY_HEADER_NUMBER_OF_BYTE;


    /**
     * Type2 Tag Data commands implementation
     */
    protected Type2Command mType2Cmd = null;

    /**
     * The Capability Container File of the tag
     */
    protected CCFileType2 mCCFile = null;

    /**
     * Holds the CC file from construction on, and the last NDEF message read or written once one
     * exists.
     */
    protected TagCache mCache = null;
    protected NdefType2Command mNdefCmd= null;

    /**
     * List of Lock blocks and Reserved blocks
     */
    protected List<ControlTlv>  mTlvList=null;

    /**
     * Create a Type2Tag
     * @param rfri
     * @throws STException
     */
    public Type2Tag(RFReaderInterface rfri) throws STException {
        // No UID is given, so mUid stays null; the CC file is still read from the tag during
        // construction.
        this(rfri, null);

        mName = "NFC type2 tag";
        mDescription = "NFC type2 - ISO/IEC 14443A";
    }

    /**
     * Create a Type2Tag
     * @param rfri
     * @param uid
     * @throws STException
     */
    public Type2Tag(RFReaderInterface rfri, byte[] uid) throws STException {
        super(rfri);

        mName = "NFC type2 tag";
        mDescription = "NFC type2 - ISO/IEC 14443A";

        // Must exist before the CC file object below, which is built on top of it.
        mType2Cmd = new Type2Command(rfri);

        // A null uid is kept as null; otherwise a copy is stored, so later changes to the caller's
        // array do not affect mUid.
        mUid = (uid != null) ? Arrays.copyOf(uid, uid.length) : null;

        mCCFile = new CCFileType2(mType2Cmd);
        mCCFile.getT2TareaSize(); // Read the T2T area size from the CC file

        // Create the cache
        mCache = new TagCache();
        // Only the CC file is cached at this point; the NDEF message is added after the first
        // successful read or write.
        mCache.add(mCCFile);

        mNdefCmd = new NdefType2Command(rfri);
    }

    /**
     * Get the Type2Command used by this Type2Tag
     * @return the Type2Command
     */
    public Type2Command getType2Command() {
        return mType2Cmd;
    }

    public int getBlockSizeInBytes() {
        return mType2Cmd.getBlockSize();
    }

    public int getReadDataSizeInBytes() {
        return mType2Cmd.getReadDataSize();
    }

    public int getWriteDataSizeInBytes() {
        return mType2Cmd.getWriteDataSize();
    }

    /*
     * Implementation of @see CCFileInterface
     */

    @Override
    public byte[] readCCFile() throws STException {
        return mCCFile.read();
    }

    @Override
    public void writeCCFile() throws STException {
        mCCFile.write();
    }

    @Override
    public void writeCCFile(byte[] data) throws STException {
        mCCFile.write(data);
    }

    @Override
    public void initEmptyCCFile() throws STException {
        // compute available memory
        int memSizeInBytes = getMemSizeInBytes();
        // The size passed on counts the 16 header bytes as well as the T2T area, and it is taken
        // from the CC file currently on the tag.
        mCCFile.initEmptyCCFile(memSizeInBytes);
    }

    @Override
    public int getCCFileLength() throws STException {
        return mCCFile.getCCLength();
    }

    @Override
    public byte getCCMagicNumber() throws STException {
        return mCCFile.getMagicNumber();
    }

    @Override
    public byte getCCMappingVersion() throws STException
    {
        return mCCFile.getCCMappingVersion();
    }

    /**
     * Total size is the T2T area size from the CC file plus the 16-byte header, e.g. an area of 48
     * bytes gives 64.
     */
    @Override
    public int getMemSizeInBytes() throws STException {
        /* Must include CC file here.*/
        return getCCMemorySize() + T2T_AREA_FIRST_BYTE_ADDRESS;
    }


    @Override
    public int getCCMemorySize() throws STException {
        return mCCFile.getT2TareaSize();
    }

    @Override
    public byte getCCReadAccess() throws STException
    {
        return mCCFile.getCCReadAccess();
    }

    @Override
    public byte getCCWriteAccess() throws STException
    {
        return mCCFile.getCCWriteAccess();
    }

    /*
     * Implementation of @see Type2CommandInterface
     */
    @Override
    public byte[] read(byte blockAddress) throws STException {
        return mType2Cmd.read(blockAddress);
    }

    @Override
    public byte[] write(byte blockAddress, byte[] data) throws STException {
        return mType2Cmd.write(blockAddress, data);
    }

    @Override
    public byte[] sectorSelectCmdPacket1() throws STException {
        return mType2Cmd.sectorSelectCmdPacket1();
    }

    @Override
    public byte[] sectorSelectCmdPacket2(byte sectorNumber) throws STException {
        return mType2Cmd.sectorSelectCmdPacket2(sectorNumber);
    }

    @Override
    public byte[] sectorSelect(byte sectorNumber) throws STException {
        return mType2Cmd.sectorSelect(sectorNumber);
    }

    /**
     * Implementation of @see CacheInterface
     */
    @Override
    public void invalidateCache()
    {
        mCache.invalidateCache();
    }

    @Override
    public void validateCache() {
        mCache.validateCache();
    }

    @Override
    public void activateCache() {
        mCache.activateCache();
    }

    @Override
    public void deactivateCache() {
        mCache.deactivateCache();
    }

    @Override
    public void updateCache() throws STException {
        mCache.updateCache();
    }

    @Override
    public boolean isCacheValid() {
        return mCache.isCacheValid();
    }

    @Override
    public boolean isCacheActivated() {
        return mCache.isCacheActivated();
    }

    /**
     * Read blocks using Read commands.
     * @param firstBlock address of the first block to read.
     * @param numberOfBlocks number of blocks to read.
     * @return The byte array with the content.
     * @throws STException
     */
    public byte[] readBlocks(int firstBlock, int numberOfBlocks) throws STException{
        return mType2Cmd.readBlocks(firstBlock, numberOfBlocks);
    }

    /**
     * Write data starting at the given block.
     * @param firstBlock is it starting block. The size of the block depends on the Type2CommandInterface implementation.
     * @param data
     * @throws STException
     */
    public void writeBlocks(int firstBlock, byte[] data) throws STException{
        mType2Cmd.writeBlocks(firstBlock, data);
    }

    /*
     * @see Type2Command#readBytes(int, int)
     */
    @Override
    public byte[] readBytes(int address, int numberOfBytes) throws STException{
        return mType2Cmd.readBytes(address, numberOfBytes);
    }

    /*
     * @see Type2Command#writeBytes(int, byte[])
     */
    @Override
    public void writeBytes(int address, byte[] data) throws STException{
        mType2Cmd.writeBytes(address, data);
    }

    @Override
    public byte[] readSysFile() throws STException {
        throw new STException(STExceptionCode.NOT_SUPPORTED);
    }

    @Override
    public int getSysFileLength() throws STException {
        throw new STException(STExceptionCode.NOT_SUPPORTED);
    }

    /*
     * Implementation of @see NdefCommandInterface
     */
    @Override
    public void writeNdefMessage(NDEFMsg msg) throws STException {
        if (msg == null) {
            throw new STException(STExceptionCode.INVALID_DATA_PARAM);
        }

        // The old message leaves the cache before the tag is touched, so a write that throws does
        // not leave a cached message behind.
        mCache.remove(mNdefMsg);

        // Find the starting address of NDEF
        mTlvList= parseMemoryForTlv();

        int ndefStartAddress=findNdefMsgStartAddress(mTlvList);

        // Find the dynamic lock bytes if any - with same parsing
        // Find the reserved bytes if any - with same parsing
        List<int[]> lockAreaList=computeLockControlAndReservedArea(mTlvList);

        if(lockAreaList==null)
        {
            mNdefCmd.writeNdefMessage(ndefStartAddress,msg);
        }
        else{
            mNdefCmd.writeNdefMessage(ndefStartAddress,msg,lockAreaList);
        }

        // (Re)Set the tag's NDEF message cache value
        mNdefMsg = msg.copy();
        mCache.add(mNdefMsg);
    }

    @Override
    public NDEFMsg readNdefMessage() throws STException {
        // Return cached message if cache is activated
        if (mCache.isCacheActivated() && mCache.isCacheValid(mNdefMsg)) {
            return mNdefMsg.copy();
        }
        // A stale or inactive entry is dropped before re-reading, so a failing read leaves no
        // cached message.
        mCache.remove(mNdefMsg);

        // Find the starting address of NDEF
        mTlvList= parseMemoryForTlv();

        int ndefStartAddress=findNdefMsgStartAddress(mTlvList);

        // Find the dynamic lock bytes if any - with same parsing
        // Find the reserved bytes if any - with same parsing
        List<int[]> lockAreaList=computeLockControlAndReservedArea(mTlvList);

        // With no lock or reserved areas the message is read as one contiguous run from the start
        // address; otherwise the listed areas are passed on with the start address.
        if(lockAreaList.isEmpty())
        {
            mNdefMsg=mNdefCmd.readNdefMessage(ndefStartAddress);
        }
        else
        {
            mNdefMsg=mNdefCmd.readNdefMessage(ndefStartAddress,lockAreaList);
        }

        // When the reader returns null, nothing is cached and mNdefMsg stays null until the next
        // read or write.
        if (mNdefMsg != null) {
            // (Re)Set the tag's NDEF message cache value
            mCache.add(mNdefMsg);
            return mNdefMsg;
        } else {
            return null;
        }
    }

    /**
     * Compute the addresses and sizes of Lock Control and Reserved Areas.
     *
     * @param tlvList
     *            Input TLV List
     * @return List of addresses and sizes for lock and reserved areas.
     * @throws STException
     */
    public List<int[]> computeLockControlAndReservedArea(List<ControlTlv> tlvList) throws STException
    {
        // Each entry is {first byte address, number of bytes}; an empty TLV list gives an empty
        // result, never null.
        List<int[]> result = new ArrayList<int[]>();

        for (int i = 0; i < tlvList.size(); i++) {
            // Type 0x01 entries give dynamic lock areas and type 0x02 entries give reserved areas;
            // every other TLV type is ignored.
            if (tlvList.get(i).getType() == 0x01) {
                // init a new DynamicLockType2Configuration
                DynamicLockType2Configuration dynamicLock = new DynamicLockType2Configuration(tlvList.get(i));
                // Get Lock area list of addresses and sizes.
                int[] lockAreaLineTlv = new int[] {dynamicLock.getDlaFirstByteAddress(),dynamicLock.getDlaNbrBytes()};
                //Add this couple in the result list sorted as increasing order
                int index=0;
                // Insertion keeps entries sorted by start address, e.g. areas at 48 then 32 end up
                // as [32, 48]; a new entry with an equal address goes before the existing one.
                while(index<result.size()&&lockAreaLineTlv[0]>result.get(index)[0])
                {
                    index++;
                }
                result.add(index,lockAreaLineTlv);
            } else {

                if (tlvList.get(i).getType() == 0x02) {
                    // init ReservedAreaType2Configuration
                    ReservedAreaType2Configuration reservedArea = new ReservedAreaType2Configuration(tlvList.get(i));
                    // Get reserved area list of addresses and sizes.
                    int[] reservedAreaLineTlv = new int[] {reservedArea.getRaFirstByteAddress(),reservedArea.getRaSize()};
                    //Add this couple in the result list sorted as increasing order
                    int index=0;
                    while(index<result.size()&&reservedAreaLineTlv[0]>result.get(index)[0])
                    {
                        index++;
                    }
                    result.add(index,reservedAreaLineTlv);
                }

            }
        }

        return result;
    }

    /**
     * Find the starting address of the NDEF message in the tag's memory.
     *
     * @return The address.
     * @throws STException
     */
    public int findNdefMsgStartAddress() throws STException {
        // Walks the tag directly from byte 16, one TLV read per step, without building a list.
        int currentMemoryPos = T2T_AREA_FIRST_BYTE_ADDRESS;
        int tlvSize = 0;
        do {
            ControlTlv tlv = decodeTlvFromTag(currentMemoryPos);
            tlvSize = tlv.getTlvSize();
            if (tlvSize > 0) {
                if (tlv.getType() == 0) {
                    // A NULL TLV at the start of the area or
                    // on a 4-byte boundary
                    if (currentMemoryPos == T2T_AREA_FIRST_BYTE_ADDRESS || currentMemoryPos % 4 == 0) {
                        return currentMemoryPos;
                    }
                }
                // The type byte is read again from the tag at the TLV position, which costs one
                // extra read per TLV walked.
                if (readBytes(currentMemoryPos, 1)[0] == 3) {
                    // NDEF Message TLV found => return the
                    // address of the TLV
                    return currentMemoryPos;
                }
            }

            // Go to next TLV
            currentMemoryPos += tlvSize;
        } while (tlvSize > 0);

        // Return the last position found
        return currentMemoryPos;
    }

    /**
     *
     * Find the starting address of the NDEF message in the tag's memory.
     *
     * @param tlvList
     *            List of TLV from Type2 Tag reading
     * @return The address.
     * @throws STException
     */
    public int findNdefMsgStartAddress(List<ControlTlv> tlvList) throws STException
    {
        // An empty list means the area starts with a terminating NULL TLV or holds no TLV, so the
        // message is expected at byte 16.
        if(tlvList.isEmpty()) return T2T_AREA_FIRST_BYTE_ADDRESS;

        // Addresses are rebuilt by adding TLV sizes from byte 16 in list order, so the list must
        // hold every TLV walked, contiguous from byte 16, as parseMemoryForTlv builds it. E.g. a
        // 5-byte lock TLV at 16 puts the next candidate at 21.
        int currentMemoryPos = T2T_AREA_FIRST_BYTE_ADDRESS;
        int tlvSize = 0;
        int i=0;
        do{
            tlvSize = tlvList.get(i++).getTlvSize();
            // Only the tag byte at the computed address decides whether this is the NDEF TLV; the
            // list entry's own type is not checked.
            if (tlvSize > 0 && readBytes(currentMemoryPos, 1)[0] == 3) {
                //NDEF Message TLV found
                return currentMemoryPos;
            }
            // Go to next TLV
            currentMemoryPos += tlvSize;
        } while (i<tlvList.size()&&tlvSize > 0 );

        // Return the last position found
        return currentMemoryPos;
    }

    /**
     * Decode a TLV field from the tag's memory
     *
     * @param offset
     *            The memory position from where to read.
     * @return The decoded TLV field.
     * @throws STException
     */
    public ControlTlv decodeTlvFromTag(int offset) throws STException {
        byte[] tlv;

        // Read enough bytes to decode the whole TLV
        tlv = readBytes(offset, 5);

        // Decode the TLV structure
        ControlTlv decodedTlv = new ControlTlv(tlv);

        return decodedTlv;
    }

    /**
     * Compute the size of a TLV block.
     *
     * @param offset
     *            Address of TLV beginning in tag memory.
     * @return TLV block size in bytes.
     * @throws STException
     */
    public int computeTlvSize(int offset) throws STException {
        byte[] tlv;

        // Read enough bytes to decode the whole TLV
        tlv = readBytes(offset, 5);

        // Decode the TLV structure
        ControlTlv decodedTlv = new ControlTlv(tlv);

        return decodedTlv.getTlvSize();
    }

    /**
     * Build a list of TLV from a buffer.
     *
     * @param buffer
     *            Buffer containing a TLV list.
     * @return The TLV list.
     * @throws STException
     */
    public List<ControlTlv> parseBufferForTlvList(byte[] buffer) throws STException {
        return parseBufferForTlvList(buffer, 0);
    }

    /**
     * Build a list of TLV starting with firstTlv.
     *
     * @param buffer
     *            The buffer to parse.
     * @param firstTlv
     *            First TLV structure.
     * @return The list of TLV.
     * @throws STException
     */
    public List<ControlTlv> parseBufferForTlvList(byte[] buffer, int firstTlv) throws STException {
        List<ControlTlv> tlvList = new ArrayList<ControlTlv>();
        ControlTlv tlv;
        int offset = firstTlv;
        int tlvSize;

        // Loop on all space in buffer, adding found TLV to list on the way
        while (buffer.length > offset) {
            // Create the TLV structure
            tlv = new ControlTlv(buffer, offset);
            tlvSize = tlv.getTlvSize();

            // Unlikely but avoid infinite loop
            if (tlvSize == 0) {
                break;
            }

            tlvList.add(tlv);

            // Go to next TLV
            offset += tlvSize;
        }

        return tlvList;
    }

    /**
     * Create a list of TLV fields present in the tag's memory.
     *
     * @return The list of TLV fields.
     * @throws STException
     */
    public List<ControlTlv> parseMemoryForTlv() throws STException {
        List<ControlTlv> tlvList = new ArrayList<ControlTlv>();
        // The walk starts right after the 16-byte header.
        int currentMemoryPos = T2T_AREA_FIRST_BYTE_ADDRESS;
        int tlvSize = 0;
        do {
            ControlTlv tlv = decodeTlvFromTag(currentMemoryPos);
            tlvSize = tlv.getTlvSize();
            if (tlvSize > 0) {
                // Loop until first NULL TLV
                if (tlv.getType() == 0 && tlvList.isEmpty()) {
                    return tlvList;
                } else if (tlv.getType() == 0 && currentMemoryPos % 4 == 0) {
                    return tlvList;
                } else {
                    // NULL TLVs off a 4-byte boundary are kept, so the sum of listed sizes still
                    // matches memory positions for findNdefMsgStartAddress(List).
                    tlvList.add(tlv);
                }
            }

            // A zero-size TLV stops the loop, and the list gathered so far is returned.
            currentMemoryPos = currentMemoryPos + tlvSize;
        } while (tlvSize > 0);
        return tlvList;
    }

}
