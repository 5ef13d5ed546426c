/*
 * Declares the Picopass commands that a reader-side object sends to a tag, each reporting failure
 * as STException. PicopassCommand implements them by framing a single formatted opcode byte
 * followed by any arguments.
 */
package com.st.st25sdk.command;

import com.st.st25sdk.STException;

/**
 * Software interface to address Picopass commands.
 */
public interface PicopassCommandInterface {

    void halt() throws STException;

    void act() throws STException;

    void actall() throws STException;

    byte[] identify() throws STException;

    byte[] select(byte csn[]) throws STException;

    byte[] detect() throws STException;

    byte[] read(byte blockNumber) throws STException;

    byte[] read4(byte blockNumber) throws STException;
    byte[] pagesel(byte pageNumber) throws STException;

    byte[] update(byte blockNumber, byte[] blcokData) throws STException;

    byte[] update(byte blockNumber, byte[] blcokData, byte[] mac) throws STException;

    byte[] readCheck(byte blockNumber, boolean enc) throws STException;

    byte[] check(byte[] challenge, byte[] resp) throws STException;

    /**
     * Runs actall, then act, then identify, then select with the serial number that identify
     * returned, and gives back the select response.
     */
    byte[] selectPicopassTag() throws STException;

}
