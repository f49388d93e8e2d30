/*
 * Describes one part of an upload, holding its name, file name, content type, size and one data
 * source. The data can be a byte array, a File opened as a stream when the part is built, or a
 * stream supplied by the caller. Whichever source a constructor does not take stays null, so a
 * reader must check getBytes and getStream to find the data.
 */
package com.belrenor.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Serializable;

public class UploadPart implements Serializable {
    /**
     * Used whenever the first two constructors get a null content type; the stream constructor
     * overwrites it even with null.
     */
    private String contentType = "application/octet-stream";
    private byte[] bytes;
    private File file;
    private String fileName;
    private String name;
    private long size;
    private InputStream stream;

    /**
     * The size is stored as given and is not checked against data.length.
     */
    public UploadPart(String name, byte[] data, long size, String fileName, String contentType) {
        this.name = name;
        this.fileName = fileName;
        this.bytes = data;
        this.size = size;
        if (contentType != null) {
            this.contentType = contentType;
        }
    }

    /**
     * Opens the file straight away; if it cannot be opened the trace is printed, the stream stays
     * null, and the size still comes from file.length().
     */
    public UploadPart(String name, File file, String fileName, String contentType) {
        this.name = name;
        this.fileName = fileName;
        try {
            this.stream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.size = file.length();
        if (contentType != null) {
            this.contentType = contentType;
        }
        this.file = file;
    }

    /**
     * contentType is assigned without a null check, so null replaces the default here, unlike the
     * other constructors.
     */
    public UploadPart(InputStream inputStream, int size, String name, String fileName, String contentType) {
        this.name = name;
        this.fileName = fileName;
        this.stream = inputStream;
        this.size = (long) size;
        this.contentType = contentType;
    }

    /**
     * Hands out the stream the part holds without opening a new one, so every caller reads the
     * same position.
     */
    public InputStream getStream() {
        return this.stream;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return this.size;
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getContentType() {
        return this.contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public File getFile() {
        return this.file;
    }
}
