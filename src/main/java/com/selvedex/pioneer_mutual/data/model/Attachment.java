/*
 * Describes an attachment by its local File, name, extension, identifier and URL. It can be built
 * from a File, which derives the name and extension, or filled field by field through the setters.
 */
package com.selvedex.pioneer_mutual.data.model;

import java.io.File;

public class Attachment extends BaseModel {

    public static final int BUFFER_SIZE = 4096;

    private static final String DEFAULT_ATTACHMENT_EXTENSION = ".jpg";

    private String fileExtension;
    private File file;
    private String fileName;
    private String identifier;
    private String url;

    public Attachment() { }

    public Attachment(String fileExtension, File file, String fileName, String identifier, String url) {
        this.fileExtension = fileExtension;
        this.file = file;
        this.fileName = fileName;
        this.identifier = identifier;
        this.url = url;
    }

    /**
     * Takes the extension from the last dot, dot included, so "scan.v2.png" gives ".png", and a
     * name with no dot gets ".jpg". The file must not be null, because its name is read first.
     */
    public Attachment(File file) {
        this.fileName = file.getName();
        if (fileName.contains(".")) {
            this.fileExtension = fileName.substring(fileName.lastIndexOf("."));
        } else {
            this.fileExtension = DEFAULT_ATTACHMENT_EXTENSION;
        }
        this.file = file;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public static Attachment fromFile(File file) {
        return new Attachment(file);
    }

    public String getUrl() {
        return url;
    }

    /**
     * Only spaces are encoded, as %20, and the fixed suffix "/500/500" is appended, so "my photo"
     * becomes "my%20photo/500/500". url must be set before calling this.
     */
    public String getUrlFormEncoded() {
        return url.replace(" ", "%20") + "/500/500";
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
