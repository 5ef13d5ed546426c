package com.st.st25sdk.type2;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

/**
 * The following abstract class defines ST Type2 Tag methods.
 */
public abstract class STType2Tag extends Type2Tag implements STType2PasswordInterface
{
    /**
     * Type 2 Tag Java implementation class constructor
     * @param nfcTag : reader interface
     * @throws STException : STException
     */
    public STType2Tag(RFReaderInterface nfcTag) throws STException {
        super(nfcTag);
    }
    /**
     * Type 2 Tag Java implementation class constructor
     * @param itemUID : Item UID
     * @param nfcTag : reader interface
     * @throws STException
     */
    public STType2Tag(RFReaderInterface nfcTag, byte[] itemUID) throws STException {
        // The UID handling is left to Type2Tag.
        super(nfcTag, itemUID);
    }

}
