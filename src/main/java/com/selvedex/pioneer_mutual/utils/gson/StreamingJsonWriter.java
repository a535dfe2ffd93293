package com.selvedex.pioneer_mutual.utils.gson;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * JsonWriter that can write one string value in parts straight to the output: beginString(),
 * string(...) any number of times, endString(). The parts are written as given, so they must need
 * no escaping (e.g. Base64 text).
 */
public class StreamingJsonWriter extends JsonWriter {

    private final Writer out;

    public StreamingJsonWriter(Writer out) {
        super(out);
        this.out = out;
    }

    public StreamingJsonWriter beginString() throws IOException {
        jsonValue("\"");
        return this;
    }

    public StreamingJsonWriter string(String part) throws IOException {
        out.write(part);
        return this;
    }

    public StreamingJsonWriter endString() throws IOException {
        out.write('"');
        return this;
    }
}
