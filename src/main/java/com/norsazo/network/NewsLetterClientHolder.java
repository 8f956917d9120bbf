package com.norsazo.network;

import retrofit2.Retrofit;

/** The shared Retrofit client and newsletter service, built on first use by NewsLetterViewModel. */
public class NewsLetterClientHolder {
    public static Retrofit retrofit;
    public static NewsLetterApi api;
}
