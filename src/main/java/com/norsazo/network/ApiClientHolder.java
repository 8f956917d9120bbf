package com.norsazo.network;

import retrofit2.Retrofit;

/** The shared Retrofit client and questionnaire service, built on first use by GoldenQuestionsViewModel. */
public class ApiClientHolder {
    public static Retrofit retrofit;
    public static GoldenQuestionsApi api;
}
