package com.st.st25sdk.type3;

import com.st.st25sdk.CacheInterface;
import com.st.st25sdk.Helper;
import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.STException.STExceptionCode;
import com.st.st25sdk.TagCache;
import com.st.st25sdk.command.NdefCommandInterface;
import com.st.st25sdk.command.NdefType3Command;
import com.st.st25sdk.command.Type3Command;
import com.st.st25sdk.ndef.NDEFMsg;

import java.util.Arrays;

/**
 * NFC specialization: NFC Type 3 Tag.
 *
 *
 */
public class Type3Tag extends NFCTag implements CacheInterface, NdefCommandInterface
{
	/**
	 * Type3Tag file type.
	 */
	public enum Type3FileType
	{
		/** NDEF data file */
		NDEF_FILE;
	}

	/**
	 * First NDEF block number for a Type 3 Tag. In contrast with Type 1 or
	 * Type 2 Tag, the beginning NDEF block is 1 for Type 3 Tag.
	 */
	public final static int T3T_NDEF_FIRST_BLOCK_NUMBER = 1;

	/**
	 * First user memory byte address for a Type 3 Tag. Equal to the number of
	 * bytes reserved for Attribute Information Block (see Attribute Information
	 * - See [NFCT3T]).
	 */
	public final static int T3T_NDEF_FIRST_BYTE_ADDRESS = 16;

	/**
	 * Block_{0} is the Attribute Information Block.
	 */
	public final static int T3T_ATTRIBUTE_INFO_BLOCK_ADDRESS = 0;

	/**
	 * Byte_{0} is the NDEF Mapping Version.
	 */
	public final static int T3T_ATTRIBUTE_INFO_VER_ADDRESS_IN_BYTE = 0;

	/**
	 * Byte_{1} is the Nbr: number of blocks that can be checked in one Check
	 * command
	 */
	public final static int T3T_ATTRIBUTE_INFO_NBR_ADDRESS_IN_BYTE = 1;

	/**
	 * Byte_{2} is the Nbw: number of blocks that can be updated in one Update
	 * command
	 */
	public final static int T3T_ATTRIBUTE_INFO_NBW_ADDRESS_IN_BYTE = 2;

	/**
	 * Byte_{3} and Byte_{4} are the NmaxB: maximum number of NDEF data blocks
	 * available
	 */
	public final static int T3T_ATTRIBUTE_INFO_NMAXB_ADDRESS_IN_BYTE = 3;

	/**
	 * Byte_{9} is Writeflag: 0Fh means progress, 00h means finished.
	 */
	public static final int T3T_ATTRIBUTE_INFO_WRITEFLAG_ADDRESS_IN_BYTE = 9;
	/**
	 * Writing procedure finished value for Byte_{9}
	 */
	public static final byte T3T_ATTRIBUTE_INFO_WRITEFLAG_PROCEDURE_FINISHED = (byte) 0x00;
	/**
	 * Writing procedure started value for Byte_{9}
	 */
	public static final byte T3T_ATTRIBUTE_INFO_WRITEFLAG_PROCEDURE_NOT_FINISHED = (byte) 0x0F;

	/**
	 * Byte_{10} is RW Flag: 0Fh means read-only, 00h means read-write
	 */
	public static final int T3T_ATTRIBUTE_INFO_RWFLAG_ADDRESS_IN_BYTE = 10;

	/**
	 * Bytes_{11 to 13} are Ln: current size of stored NDEF data, expressed in
	 * bytes
	 */
	public static final int T3T_ATTRIBUTE_INFO_LN_ADDRESS_IN_BYTE = 11;

	/**
	 * Bytes_{14 and 15} are the checksum.
	 */
	public static final int T3T_ATTRIBUTE_INFO_CHECKSUM_ADDRESS_IN_BYTE = 14;

	/**
	 * NDEF Mapping Version.
	 */
	protected byte mVer = 0x00;

	/**
	 * Bytes_{1} is the Nbr: number of blocks that can be checked in one Check
	 * command.
	 */
	protected byte mNbr = 0x00;

	/**
	 * Bytes_{2} is the Nbw: number of blocks that can be updated in one Update
	 * command.
	 */
	protected byte mNbw = 0x00;

	/**
	 * Bytes_{3} and Bytes_{4} are the NmaxB: maximum number of NDEF data blocks
	 * available.
	 */
	protected int mNMaxB = 0x0000;

	/**
	 * Byte_{9} is Writeflag: 0Fh means progress, 00h means finished.
	 */
	protected byte mWriteFlag = 0x00;

	/**
	 * Byte_{10} is RW Flag: 0Fh means read-only, 00h means read-write.
	 */
	protected byte mRWFlag = 0x00;

	/**
	 * Bytes_{11 to 13} are Ln: current size of stored NDEF data, expressed in
	 * bytes.
	 */
	protected int mLn = 0x000000;

	/**
	 * Bytes_{14 and 15} are the checksum.
	 */
	protected int mChecksum = 0x0000;

	/**
	 * The underlying communication protocol.
	 */
	protected Type3Command mType3Cmd = null;

	/**
	 * Holds the same bytes as mUid; the block and byte access helpers pass this one, while the
	 * attribute and NDEF code pass mUid.
	 */
	protected byte[] mManufacturerId=null;

	protected NdefType3Command mNdefCmd = null;
	protected TagCache mCache = null;

	public Type3Tag(RFReaderInterface rfri, byte[] uid) throws STException
	{
		super(rfri);

		mName = "NFC type3 tag";
		mDescription = "NFC type3 - ISO/IEC 18092";

		// Create the tag communication
		mType3Cmd = new Type3Command(rfri);

		// uid must not be null here; Arrays.copyOf throws NullPointerException on a null array.
		mUid = Arrays.copyOf(uid, uid.length);
		mManufacturerId = Arrays.copyOf(uid, uid.length);

		// Reads block 0 during construction. A checksum mismatch does not fail construction: the
		// return value is ignored and the attribute fields keep their zero defaults.
		refreshAttributeInformationBlock();

		mNdefCmd = new NdefType3Command(rfri);
		mCache = new TagCache();
	}

	public Type3Tag(RFReaderInterface rfri) throws STException
	{
		// The presence check runs first, and the ID it returns becomes the UID and the
		// manufacturer ID.
		this(rfri, new Type3Command(rfri).checkType3TagPresence());
	}

	/**
	 * Get the Type3Command used in the Type3Tag.
	 *
	 * @return Type3Command instance
	 */
	public Type3Command getType3Command()
	{
		return this.mType3Cmd;
	}

	/**
	 * This method reads the block 0 using Type3Command.readBlock method and
	 * store the value of each field in dedicated member.
	 *
	 * @throws com.st.st25sdk.STException
	 * @return True, the content of block 0 is correct, False otherwise
	 */
	public boolean refreshAttributeInformationBlock() throws STException
	{
		// Read block 0 to refresh data.
		byte [] vAttributeBlock = mType3Cmd.readBlock(mUid,T3T_ATTRIBUTE_INFO_BLOCK_ADDRESS);

		// To be sure that all the block 0 has been read.
		if (vAttributeBlock == null || vAttributeBlock.length != 16)
			throw new STException(STExceptionCode.CMD_FAILED);

		// Convert the two last bytes of the block into integer to compare it with the block_0 calculated checksum.
		int vChecksum = (vAttributeBlock[T3T_ATTRIBUTE_INFO_CHECKSUM_ADDRESS_IN_BYTE] << 8 ) & 0xff00;
		// Stored checksum is big-endian in bytes 14-15, e.g. 0x01 0x2C gives 300.
		vChecksum += (vAttributeBlock[T3T_ATTRIBUTE_INFO_CHECKSUM_ADDRESS_IN_BYTE + 1] ) & 0xff;

		int vCalculatedChecksum = 0;

		// Compute checksum over the 14 first bytes
		for (int vIndex = 0; vIndex < 14; vIndex++)
		{
			// Unsigned sum of bytes 0 to 13; at most 14 * 255 = 3570, so it never exceeds 16 bits.
			vCalculatedChecksum += vAttributeBlock[vIndex] & 0xff;
		}

		// Be sure than what we read is the good content of the memory, according to the checksum.
		if (vChecksum == vCalculatedChecksum)
		{
			// Fields are only updated on a checksum match; on a mismatch they keep their previous
			// values and false is returned.
			mVer = vAttributeBlock[T3T_ATTRIBUTE_INFO_VER_ADDRESS_IN_BYTE];
			mNbr = vAttributeBlock[T3T_ATTRIBUTE_INFO_NBR_ADDRESS_IN_BYTE];
			mNbw = vAttributeBlock[T3T_ATTRIBUTE_INFO_NBW_ADDRESS_IN_BYTE];
			// NmaxB is big-endian over bytes 3-4, e.g. 0x00 0x0D gives 13 blocks.
			mNMaxB = (vAttributeBlock[T3T_ATTRIBUTE_INFO_NMAXB_ADDRESS_IN_BYTE] << 8) & 0xff00;
			mNMaxB += vAttributeBlock[T3T_ATTRIBUTE_INFO_NMAXB_ADDRESS_IN_BYTE + 1] & 0xff;

			mWriteFlag = vAttributeBlock[T3T_ATTRIBUTE_INFO_WRITEFLAG_ADDRESS_IN_BYTE];
			mRWFlag = vAttributeBlock[T3T_ATTRIBUTE_INFO_RWFLAG_ADDRESS_IN_BYTE];

			// Ln is big-endian over bytes 11-13, e.g. 0x00 0x01 0x00 gives 256 bytes.
			mLn = (vAttributeBlock[T3T_ATTRIBUTE_INFO_LN_ADDRESS_IN_BYTE] << 16) & 0xff0000;
			mLn |= (vAttributeBlock[T3T_ATTRIBUTE_INFO_LN_ADDRESS_IN_BYTE + 1] << 8) & 0xff00;
			mLn |= vAttributeBlock[T3T_ATTRIBUTE_INFO_LN_ADDRESS_IN_BYTE + 2] & 0xff;

			mChecksum = vChecksum;

			return true;
		}

		return false;
	}

	/**
	 * This method copy the content of datas array in block 0 and calculate the new checksum.
	 * @param bytePositionIndex The start index to update bytes in block 0
	 * @param datas The content to store into block 0
	 * @return True if the refreshed content of block 0 is correct, False otherwise
	 * @throws com.st.st25sdk.STException
	 */
	public boolean updateAttributeInformationBlock(int bytePositionIndex, byte[] datas) throws STException
	{
		// Read the attribute information block.
		byte [] vAttributeBlock = mType3Cmd.readBlock(mUid,0);

		// Read-modify-write: block 0 is read fresh, so bytes outside the patched range keep their
		// values on the tag.
		if (vAttributeBlock == null || vAttributeBlock.length != 16)
			throw new STException(STExceptionCode.CMD_FAILED);

		// Replace data bytes at the position given in the block 0.
		System.arraycopy(datas, 0, vAttributeBlock, bytePositionIndex, datas.length);

		// Set new checksum into the block 0:
		byte [] vChecksum=calculateChecksum(Arrays.copyOf(vAttributeBlock, 14));//take the 14 first bytes
		// The checksum over bytes 0-13 overwrites bytes 14-15, so any patch reaching into those
		// bytes is replaced. bytePositionIndex plus datas.length must not pass 16, or
		// System.arraycopy throws IndexOutOfBoundsException.
		System.arraycopy(vChecksum, 0, vAttributeBlock, T3T_ATTRIBUTE_INFO_CHECKSUM_ADDRESS_IN_BYTE, vChecksum.length);

		// Write modified block 0 into the Type3Tag.
		mType3Cmd.writeBlock(mUid,0,vAttributeBlock);

		//then call the refresh of local attribute data
		return refreshAttributeInformationBlock();
	}

	/**
	 * This method calculate and return the sum of all bytes over 0xFFFF
	 *
	 * @param datas
	 *            Array of bytes to calculate checksum
	 * @return a two bytes array corresponding to the hexadecimal representation
	 *         of the checksum
	 * @throws com.st.st25sdk.STException
	 */
	public byte[] calculateChecksum(byte[] datas) throws STException
	{
		if (datas == null)
			throw new STException(STExceptionCode.INVALID_DATA_PARAM);

		int vChecksum = 0;
		// Unsigned byte sum; for the 14 attribute bytes the maximum is 3570.
		for (int vIndex = 0; vIndex < datas.length; vIndex++)
		{
			vChecksum += datas[vIndex] & 0xff;
		}

		return Helper.convertIntTo2BytesHexaFormat(vChecksum);
	}

	/**
	 * Get the NDEF Mapping version of type 3 tag.
	 *
	 * @return the version
	 */
	public byte getNdefMappingVersion()
	{
		return mVer;
	}

	/**
	 * Get the number of blocks that can be checked in one check command.
	 *
	 * @return the number of blocks
	 */
	public byte getNumberOfBlocksForOneCheckCommand()
	{
		return mNbr;
	}

	/**
	 * Get the number of blocks that can be updated in one update command.
	 *
	 * @return the number of blocks
	 */
	public byte getNumberOfBlocksForOneUpdateCommand()
	{
		return mNbw;
	}

	/**
	 * Get the maximum number of NDEF blocks available on the Type3Tag.
	 *
	 * @return the number of blocks
	 */
	public int getNumberOfBlocksForNdefData()
	{
		return mNMaxB;
	}

	/**
	 * Get the Writeflag: write procedure status.
	 *
	 * @return Write flag
	 */
	public byte getWriteFlag()
	{
		return mWriteFlag;
	}

	/**
	 * Set Writeflag: write procedure status.
	 *
	 * @param writeFlag: Write flag
	 * @throws com.st.st25sdk.STException
	 */
	public void setWriteFlag(byte writeFlag) throws STException
	{
		// Replace mWriteFlag data byte at the position given in the block 0.
		byte [] datas={(byte)writeFlag};
		// Goes through the read-modify-write path, so the checksum and the cached fields are
		// refreshed too.
		updateAttributeInformationBlock(T3T_ATTRIBUTE_INFO_WRITEFLAG_ADDRESS_IN_BYTE, datas);
	}

	/**
	 * Get the access flags: read-write or read-only.
	 *
	 * @return Read/write control flag
	 */
	public byte getRWFlag()
	{
		return mRWFlag;
	}

	/**
	 * Set the access flags: read-write or read-only.
	 *
	 * @param rwFlag Read/write control flag
	 * @throws com.st.st25sdk.STException
	 */
	public void setRWFlag(byte rwFlag) throws STException
	{
		byte [] dat={rwFlag};

		// Same path as setWriteFlag: the checksum is recomputed and the local copy refreshed.
		updateAttributeInformationBlock(T3T_ATTRIBUTE_INFO_RWFLAG_ADDRESS_IN_BYTE, dat);
	}

	/**
	 * Get the current size of stored NDEF data on the Type3Tag.
	 *
	 * @return the size in bytes
	 */
	public int getLn() {
		return mLn;
	}

	/**
	 * Set the new current size of stored NDEF data on the Type3Tag.
	 *
	 * @param Ln expressed in bytes
	 * @throws com.st.st25sdk.STException
	 */
	public void setLn(int Ln) throws STException
	{
		// Ln takes bytes 11-13 of block 0 and is written through the checksum-recomputing update.
		byte [] datas = Helper.convertIntTo3BytesHexaFormat(Ln);

		updateAttributeInformationBlock(T3T_ATTRIBUTE_INFO_LN_ADDRESS_IN_BYTE, datas);
	}

	/**
	 * Get the checksum calculated over the block 0.
	 *
	 * @return the checksum
	 */
	public int getChecksum() {
		return mChecksum;
	}

	/**
	 * Set the checksum calculated over the block 0
	 *
	 * @param checksum the checksum value to set in the block 0
	 * @throws com.st.st25sdk.STException
	 */
	public void setChecksum(int checksum) throws STException
	{
		byte [] dat=Helper.convertIntTo2BytesHexaFormat(checksum);

		// Writes bytes 14-15 directly, without recomputing the checksum and without refreshing
		// mChecksum; getChecksum keeps the old value until refreshAttributeInformationBlock runs.
		mType3Cmd.writeBytes(mUid,T3T_ATTRIBUTE_INFO_CHECKSUM_ADDRESS_IN_BYTE, dat);
	}

	public int getBlockSizeInBytes()
	{
		return mType3Cmd.getBlockSize();
	}

	public boolean isType3TagPresent() throws STException
	{
		// Compare the Id returned by the presence check with the Id of this tag.
		return Arrays.equals(mType3Cmd.checkType3TagPresence(), mUid);
	}

	@Override
	public int getMemSizeInBytes() throws STException
	{
		// mNMaxB blocks of 16 bytes
		int memSize = mNMaxB * 16;
		return memSize;
	}

	/*
	 * Access type3 Tag blocks.
	 */

	public byte[] readBlocks(int firstBlockNumber, int numberOfBlocks) throws STException
	{
		return mType3Cmd.readBlocks(mManufacturerId, firstBlockNumber, numberOfBlocks);
	}

	/*
	 * Write in type 3 Tag blocks.
	 */
	public void writeBlocks(int firstBlockNumber, byte[] datas) throws STException
	{
		mType3Cmd.writeBlocks(mManufacturerId, firstBlockNumber, datas);
	}

	/*
	 * @see com.st.st25sdk.NFCTag#readBytes(int, int)
	 */
	@Override
	public byte[] readBytes(int address, int nbBytes) throws STException {
		return mType3Cmd.readBytes(mManufacturerId, address, nbBytes);
	}

	/*
	 * @see com.st.st25sdk.NFCTag#writeBytes(int, byte[])
	 */
	@Override
	public void writeBytes(int address, byte[] datas) throws STException
	{
		mType3Cmd.writeBytes(mManufacturerId,address, datas);
	}

	/*
	 * Implementation of @see NdefCommandInterface
	 */
	@Override
	public void writeNdefMessage(NDEFMsg msg) throws STException
	{
		if (msg == null)
			throw new STException(STExceptionCode.INVALID_DATA_PARAM);

		// The old message leaves the cache before the tag is written, so a failing write leaves no
		// cached message.
		mCache.remove(mNdefMsg);

		mNdefCmd.writeNdefMessage(mUid, msg);

		// (Re)Set the tag's NDEF message cache value
		mNdefMsg = msg.copy();
		mCache.add(mNdefMsg);
	}


	@Override
	public NDEFMsg readNdefMessage() throws STException
	{
		// Return cached message if cache is activated
		if (mCache.isCacheActivated() && mCache.isCacheValid(mNdefMsg))
			return mNdefMsg.copy();

		// Else read the Tag and set the cache
		mCache.remove(mNdefMsg);
		// A null result is not cached, and mNdefMsg stays null.
		mNdefMsg = mNdefCmd.readNdefMessage(mUid);

		if (mNdefMsg != null)
		{
			// (Re)Set the tag's NDEF message cache value
			mCache.add(mNdefMsg);
			return mNdefMsg;
		}
		else
			return null;
	}

	/**
	 * This tag keeps its NDEF parameters in attribute block 0 rather than a CC file, so every CC
	 * and system file access throws NOT_SUPPORTED.
	 */
	@Override
	public byte[] readCCFile() throws STException
	{
		throw new STException(STExceptionCode.NOT_SUPPORTED);
	}

	@Override
	public void writeCCFile() throws STException
	{
		throw new STException(STExceptionCode.NOT_SUPPORTED);
	}

	@Override
	public void writeCCFile(byte[] buffer) throws STException
	{
		throw new STException(STExceptionCode.NOT_SUPPORTED);
	}

	@Override
	public void initEmptyCCFile() throws STException
	{
		throw new STException(STExceptionCode.NOT_SUPPORTED);
	}

	@Override
	public byte[] readSysFile() throws STException
	{
		throw new STException(STExceptionCode.NOT_SUPPORTED);
	}

	@Override
	public int getSysFileLength() throws STException
	{
		throw new STException(STExceptionCode.NOT_SUPPORTED);
	}

	@Override
	public int getCCFileLength() throws STException
	{
		throw new STException(STExceptionCode.NOT_SUPPORTED);
	}

	@Override
	public byte getCCMagicNumber() throws STException
	{
		throw new STException(STExceptionCode.NOT_SUPPORTED);
	}

	@Override
	public byte getCCMappingVersion() throws STException
	{
		throw new STException(STExceptionCode.NOT_SUPPORTED);
	}

	@Override
	public int getCCMemorySize() throws STException {
		throw new STException(STExceptionCode.NOT_SUPPORTED);
	}

	@Override
	public byte getCCReadAccess() throws STException {
		throw new STException(STExceptionCode.NOT_SUPPORTED);
	}

	@Override
	public byte getCCWriteAccess() throws STException {
		throw new STException(STExceptionCode.NOT_SUPPORTED);
	}

	@Override
	public void invalidateCache()
	{
		mCache.invalidateCache();
	}

	@Override
	public void validateCache()
	{
		mCache.validateCache();
	}

	@Override
	public void activateCache() {
		mCache.activateCache();
	}

	@Override
	public void deactivateCache()
	{
		mCache.deactivateCache();
	}

	@Override
	public boolean isCacheValid() {
		return mCache.isCacheValid();
	}

	@Override
	public boolean isCacheActivated() {
		return mCache.isCacheActivated();
	}

	@Override
	public void updateCache() throws STException
	{
		mCache.updateCache();
	}
}
