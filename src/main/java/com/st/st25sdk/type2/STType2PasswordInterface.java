package com.st.st25sdk.type2;

import com.st.st25sdk.STException;

/**
 * Password operations for ST Type 2 tags; the password length comes from getPasswordLength.
 */
public interface STType2PasswordInterface
{
    /**
     * Get the number of the configuration block where the password has to be configured.
     * @throws STException : STException
     * @return Number of the configuration block where the password has to be configured.
     */

    public int getConfigurationPasswordNumber() throws STException;

    /**
     * Present the Password.
     * @param passwordNumber : Password Number.
     * @param password : Password.
     * @throws STException : STException
     */
    public void presentPassword(int passwordNumber, byte[] password) throws STException;

    /**
     * Write a Password in the memory tag at the selected passwordNumber.
     * @param passwordNumber : Password number to be changed
     * @param password : Password.
     * @throws STException : STException
     */
    public void writePassword(int passwordNumber, byte[] password) throws STException;

    /**
     * Return size of the password.
     * @return Password size.
     * @throws STException : STException
     */
    public int getPasswordLength() throws STException;
}
