package com.velretec.installer.repositories.service

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Placed before the Gson converter: an empty body (Content-Length: 0) becomes null instead of a
 * Gson end-of-input error; any other body goes to the next converter.
 */
class NullOnEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Looked up once per type, skipping this factory so the next registered converter does the
        // parsing.
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        // contentLength() is -1 when unknown, so such a body goes to the delegate even if empty.
        return Converter<ResponseBody, Any?> { body ->
            if (body.contentLength() == 0L) null else delegate.convert(body)
        }
    }
}
