package com.selvedex.pioneer_mutual.utils.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.selvedex.pioneer_mutual.data.model.Attachment;
import com.selvedex.pioneer_mutual.data.model.AttachmentResponse;
import com.selvedex.pioneer_mutual.utils.StringUtils;

import java.io.IOException;

import org.apache.commons.io.FileUtils;

import timber.log.Timber;

/**
 * Writing streams the full file content. Reading skips it, so a parsed Attachment never has a
 * file.
 */
public class AttachmentResponseTypeAdapter extends TypeAdapter<AttachmentResponse> {
    public static final int BUFFER_SIZE = 1024;

    @Override
    public void write(JsonWriter out, AttachmentResponse value) throws IOException {
        writeAttachmentResponse(out, value);
    }

    @Override
    public AttachmentResponse read(JsonReader in) throws IOException {
        return readAttachmentResponse(in);
    }

    private void writeAttachmentResponse(JsonWriter writer, AttachmentResponse attachmentResponse) throws IOException {
        writer.beginObject()
                .name("policyNumber").value(attachmentResponse.getPolicyNumber())
                .name("policyDateTime").value(attachmentResponse.getPolicyDateTime());

        // The writer must be a StreamingJsonWriter. Any other JsonWriter fails this cast.
        writeAttachment((StreamingJsonWriter) writer, attachmentResponse.getAttachment());

        writer.endObject();
    }

    private void writeAttachment(StreamingJsonWriter writer, Attachment attachment) throws IOException {
        Timber.i("Write Attachment");

        // The name comes before beginObject so the nested object lands under "attachment".
        writer.name("attachment");

        writer.beginObject()
                .name("fileExtension").value(attachment.getFileExtension())
                .name("fileName").value(attachment.getFileName())
                .name("identifier").value(attachment.getIdentifier())
                .name("url").value(attachment.getUrl())
                .name("file");

        // The file content is streamed as a Base64 string value
        writer.beginString();

        // The whole file is read into memory, and its Base64 text is held as well, before anything
        // is written.
        writer.string(StringUtils.bytesToBase64(FileUtils.readFileToByteArray(attachment.getFile())));

        writer.endString();

        writer.endObject();
    }

    private AttachmentResponse readAttachmentResponse(JsonReader reader) throws IOException {
        AttachmentResponse response = new AttachmentResponse();

        reader.beginObject();

        while (reader.hasNext()) {
            // Only the three known keys are handled here.
            switch (reader.nextName()) {
                case "policyNumber":
                    response.setPolicyNumber(reader.nextString());
                    break;
                case "policyDateTime":
                    response.setPolicyDateTime(reader.nextString());
                    break;
                case "attachment":
                    response.setAttachment(readAttachment(reader));

                    break;
            }
        }

        reader.endObject();

        return response;
    }

    private Attachment readAttachment(JsonReader reader) throws IOException {
        Attachment attachment = new Attachment();

        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "fileExtension":
                    attachment.setFileExtension(reader.nextString());
                    break;
                case "fileName":
                    attachment.setFileName(reader.nextString());
                    break;
                case "identifier":
                    attachment.setIdentifier(reader.nextString());
                    break;
                case "url":
                    attachment.setUrl(reader.nextString());
                    break;
                case "file":
                    // The file content is discarded on read.
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        return attachment;
    }
}
