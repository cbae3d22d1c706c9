// Stand-in for the UltimateWebView library's DownloadProperties: what the page offers to download.
package igolub.android.webkit;

public class DownloadProperties {
    public String Url, UserAgent, ContentDisposition, MimeType, FileName;
    public long ContentLength;
}
