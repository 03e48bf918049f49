/*
 * Holds a download's id, title, URL, size, date and status, plus a file name, path, size and URL,
 * all as public strings with no accessors.
 */
package com.belsalix.app.Model;

public class DownloadModel {
    public String downloadId;
    public String downloadTitle;
    public String downloadUrl;
    public String downloadSize;
    public String downloadDate;

    public DownloadModel() {
    }

    public String downloadStatus;
    public String fileName;
    public String filePath;
    public String fileSize;
    public String fileUrl;
}
