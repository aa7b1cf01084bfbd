/*
 * Lets Retrofit produce null for a zero-length response body instead of handing the empty body to
 * the converter registered after this factory.
 */
package com.calrelio.fast.app.http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 空响应体转换器，响应体为空时返回 null
 */
public class NullOnEmptyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return body -> {
            // OkHttp reports -1 when the length is unknown, so only a body declared to be
            // zero-length becomes null.
            if (body.contentLength() == 0) {
                return null;
            }
            return delegate.convert(body);
        };
    }
}
