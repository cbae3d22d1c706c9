// Stand-in for the UltimateWebView library's UltimateDownloadListener: hands the page's downloads to Android's DownloadManager.
package igolub.android.webkit;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class UltimateDownloadListener {
    private BA ba;
    private String event;

    public void Initialize2(BA ba, String EventName, WebView webView) {
        this.ba = ba;
        event = EventName.toLowerCase();
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            DownloadProperties props = new DownloadProperties();
            props.Url = url;
            props.UserAgent = userAgent;
            props.ContentDisposition = contentDisposition;
            props.MimeType = mimeType;
            props.ContentLength = contentLength;
            props.FileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
            ba.raiseEvent(this, event + "_filedownloadinitialized", props);
        });
    }

    /** An empty title or description falls back to the file name. */
    public void StartFileDownload(DownloadProperties props, String Title, String Description, boolean ShowNotification, boolean PublicDownloadsFolder) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(props.Url))
                .setMimeType(props.MimeType).addRequestHeader("User-Agent", props.UserAgent)
                .setTitle(Title.isEmpty() ? props.FileName : Title).setDescription(Description.isEmpty() ? props.FileName : Description);
        if (ShowNotification) request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        if (PublicDownloadsFolder) request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, props.FileName);
        ((DownloadManager) ba.activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        ba.raiseEvent(this, event + "_filedownloadstarted", props);
    }
}
