// Stand-in replacement for the vendor NFC SDK class of the same name, written from its callers in this app.
package com.st.st25sdk;

public class Helper {

    /** Low 16 bits, most significant byte first. */
    public static byte[] convertIntTo2BytesHexaFormat(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /** Low 24 bits, most significant byte first. */
    public static byte[] convertIntTo3BytesHexaFormat(int value) {
        return new byte[]{(byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static int divisionRoundedUp(int dividend, int divisor) {
        return (dividend + divisor - 1) / divisor;
    }

    public static int convertByteToUnsignedInt(byte value) {
        return value & 0xFF;
    }

    public static String toHexString(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
