package com.st.st25sdk.command;

import com.st.st25sdk.STException;

/**
 * Type2 common command.
 */
public interface Type2CommandInterface {
    /**
     * Read blocks starting at the given block number
     *
     * @param blockNumber
     *            The first block number to read
     * @throws STException
     */
    byte[] read(byte blockNumber) throws STException;

    /**
     * Send Sector select command packet1
     *
     * @throws STException
     */
    byte[] sectorSelectCmdPacket1() throws STException;

    /**
     * Send Sector select command packet2
     *
     * @throws STException
     */
    byte[] sectorSelectCmdPacket2(byte sectorNb) throws STException;

    /**
     * Send Sector select command packet
     *
     * @throws STException
     */
    byte[] sectorSelect(byte sectorNb) throws STException;

    /**
     * Write a block
     *
     * @param blockNumber
     *            The number of the block to write
     * @param data
     *            The data to write
     *
     * @throws STException
     */
    byte[] write(byte blockNumber, byte[] data) throws STException;
}
