/*
 * Declares Type 1 tag commands: REQA and WUPA, RID, full, single, segment and 8-byte reads, and
 * erase or no-erase writes addressed by UID bytes.
 */
package com.st.st25sdk.command;

import com.st.st25sdk.STException;

/**
 * Software interface to address Type 1 commands.
 */
public interface Type1CommandInterface {

    byte[] reqA() throws STException;
    byte[] wupA() throws STException ;

    byte[] rid() throws STException;

    byte[] read(byte blockAddress, byte[] uid) throws STException;

    byte[] rall(byte[] uid) throws STException;

    void writeErase(byte blockAddress, byte value,  byte[] uid) throws STException;

    void writeNoErase(byte blockAddress, byte value,  byte[] uid) throws STException;

    byte[] rseg(byte blockAddress, byte[] uid) throws STException;

    byte[] read8(byte blockAddress, byte[] uid) throws STException;

    void writeErase8(byte blockAddress, byte[] uid, byte[] value) throws STException;

    void writeNoErase8(byte blockAddress, byte[] uid, byte[] data) throws STException;

    byte[] getHr0Hr1() throws STException ;

    byte[] getUidLSB() throws STException ;

    /**
     * In Type1Command, this sends WUPA then RID, passes bytes 2 to 5 of the RID reply as the UID
     * to RALL, and returns the seven RALL bytes after its first two.
     */
    byte[] selectType1Tag() throws STException;

}
