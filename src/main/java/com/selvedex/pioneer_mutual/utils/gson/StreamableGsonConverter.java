/*
 * Converts Retrofit request and response bodies to and from JSON with Gson. Responses are read
 * through a reader whose charset comes from the body's mime type, falling back to the configured
 * charset. A request body is either serialized whole into bytes up front, or, for registered
 * classes or when streaming everything is on, written straight to the output stream when it is
 * sent. A streamed body's length comes from a length determiner registered for its class, or is
 * reported as unknown. Instances are only created through Builder, which fills in the registries
 * and settings before build hands the instance over.
 */
package com.selvedex.pioneer_mutual.utils.gson;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.MimeUtil;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class StreamableGsonConverter implements Converter {
    /**
     * Exact runtime classes whose bodies are streamed; lookup uses getClass(), so a subclass of a
     * registered class does not match.
     */
    private final Set<Class<?>> registeredStreamableTypes = new HashSet<>();
    /**
     * Per-class length callbacks, used only for streamed bodies and keyed by exact runtime class
     * like the set above.
     */
    private final Map<Class<?>, LengthDeterminer<?>> registeredLengthDeterminers = new HashMap<>();

    private final Gson gson;
    /**
     * Not final because Builder.setCharset writes it directly; it is the fallback for responses
     * and the charset for every request body.
     */
    private String charset;
    private boolean streamEverything = false;

    private StreamableGsonConverter(Gson gson, String charset) {
        this.gson = gson;
        this.charset = charset;
    }

    private StreamableGsonConverter(Gson gson) {
        this(gson, "UTF-8");
    }

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        // A charset in the mime type wins, e.g. "application/json; charset=ISO-8859-1" is read as
        // ISO-8859-1 whatever the configured default is.
        String charset = this.charset;
        if (body.mimeType() != null) {
            charset = MimeUtil.parseCharset(body.mimeType(), charset);
        }
        InputStreamReader isr = null;
        try {
            // An unknown charset name raises UnsupportedEncodingException, an IOException, so it
            // is wrapped into ConversionException together with read and parse failures.
            isr = new InputStreamReader(body.in(), charset);
            return gson.fromJson(isr, type);
        } catch (IOException | JsonParseException e) {
            throw new ConversionException(e);
        } finally {
            // Closing the reader also closes the body stream; a close failure is ignored so it
            // cannot replace the result or the original exception.
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        // Unless the class is registered or streaming is on, the JSON is built fully in memory so
        // the exact length is known before sending.
        if (streamEverything || registeredStreamableTypes.contains(object.getClass())) {
            return new StreamingJsonTypedOutput(object, charset);
        } else {
            try {
                return new JsonTypedOutput(gson.toJson(object).getBytes(charset), charset);
            } catch (UnsupportedEncodingException e) {
                // toBody declares no checked exceptions, so an unknown charset name surfaces as an
                // AssertionError.
                throw new AssertionError(e);
            }
        }
    }

    public static class Builder {
        private final Gson gson;

        /**
         * The instance being configured; every setter mutates it in place.
         */
        private StreamableGsonConverter streamableGsonConverter;

        public Builder(Gson gson) {
            this.gson = gson;
            this.streamableGsonConverter = new StreamableGsonConverter(gson);
        }

        public Builder setCharset(String charset) {
            this.streamableGsonConverter.charset = charset;
            return this;
        }

        public Builder setStreamEverything(boolean setStreamEverything) {
            this.streamableGsonConverter.streamEverything = setStreamEverything;
            return this;
        }

        public <ItemType> Builder registerLengthDeterminer(Class<ItemType> type, LengthDeterminer<ItemType> determiner) {
            streamableGsonConverter.registeredLengthDeterminers.put(type, determiner);
            return this;
        }

        public Builder unregisterLengthDeterminer(Class<?> type) {
            streamableGsonConverter.registeredLengthDeterminers.remove(type);
            return this;
        }

        public Builder addStreamableType(Class<?> type) {
            streamableGsonConverter.registeredStreamableTypes.add(type);
            return this;
        }

        public Builder removeStreamableType(Class<?> type) {
            streamableGsonConverter.registeredStreamableTypes.remove(type);
            return this;
        }

        /**
         * Hands over the configured instance and starts a fresh one with UTF-8 and empty
         * registries, so later setter calls cannot change a converter already built.
         */
        public StreamableGsonConverter build() {
            StreamableGsonConverter streamableGsonConverter = this.streamableGsonConverter;
            this.streamableGsonConverter = new StreamableGsonConverter(gson);
            return streamableGsonConverter;
        }
    }

    /**
     * Non-static so it reads the outer gson, charset and length determiners when the body is sent.
     */
    private class StreamingJsonTypedOutput implements TypedOutput {
        private final Object object;
        private final String mimeType;

        StreamingJsonTypedOutput(Object object, String charset) {
            this.object = object;
            this.mimeType = "application/json; charset=" + charset;
        }

        @Override
        public String mimeType() {
            return mimeType;
        }

        @Override
        public long length() {
            if (registeredLengthDeterminers.containsKey(object.getClass())) {
                // Raw cast because the wildcard value type cannot accept the object; the
                // exact-class key keeps the determiner's item type matching the object.
                return ((LengthDeterminer) registeredLengthDeterminers.get(object.getClass())).getLength(object);
            }

            // -1 tells Retrofit the length is unknown.
            return -1;
        }

        @Override
        public void writeTo(OutputStream out) throws IOException {
            // Flushing pushes buffered characters into the caller's stream without closing it.
            OutputStreamWriter writer = new OutputStreamWriter(out, charset);
            // Serializes by runtime class, so subclass fields are written too.
            gson.toJson(object, object.getClass(), new StreamingJsonWriter(writer));
            writer.flush();
        }

        @Override
        public String fileName() {
            return null;
        }
    }

    /**
     * Holds the finished bytes, so length is exact and writeTo can be called more than once.
     */
    private static class JsonTypedOutput implements TypedOutput {
        private final byte[] jsonBytes;
        private final String mimeType;

        JsonTypedOutput(byte[] jsonBytes, String encodingName) {
            this.jsonBytes = jsonBytes;
            this.mimeType = "application/json; charset=" + encodingName;
        }

        @Override
        public String mimeType() {
            return mimeType;
        }

        @Override
        public long length() {
            return jsonBytes.length;
        }

        @Override
        public void writeTo(OutputStream out) throws IOException {
            out.write(jsonBytes);
        }

        @Override
        public String fileName() {
            return null;
        }
    }
}
