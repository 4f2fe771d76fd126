package com.example.mfinity.wordsearch;

/**
 * Ids of the data binding variables; DataBinderMapperImpl.convertBrIdToString names them in this
 * order.
 */
public class BR {
    public static final int _all = 0;
    public static final int handler = 1;
}
