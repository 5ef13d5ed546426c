// Stand-in replacement for the vendor NFC SDK class of the same name, written from its callers in this app.
package com.st.st25sdk;

public class TagHelper {

    /**
     * Products told apart at discovery. Anything that is not an ST25DV ends up as one of the first two.
     */
    public enum ProductID {
        PRODUCT_UNKNOWN,
        PRODUCT_GENERIC_TYPE5,
        PRODUCT_ST_ST25DV04K_I,
        PRODUCT_ST_ST25DV04K_J,
        PRODUCT_ST_ST25DV16K_I,
        PRODUCT_ST_ST25DV16K_J,
        PRODUCT_ST_ST25DV64K_I,
        PRODUCT_ST_ST25DV64K_J
    }
}
