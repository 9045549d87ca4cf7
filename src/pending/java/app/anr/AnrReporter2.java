package app.anr;

import app.crashreport.HistoryApi;

import app.fensatix.FensaTix;

import app.report.ReportData;

import app.ui.listener.CursorUtils;

import com.facebook.internal.d1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.f_2;

import org.json.JSONArray;

public abstract class AnrReporter2 {
    public static final AtomicBoolean reportInProgress = new AtomicBoolean(false);

    public static final void sendAnrReports() {
        // Does nothing at all while FensaTix reports this class as tracked.
        if (FensaTix.isTracked(AnrReporter2.class)) {
            return;
        }

        try {
            if (d1_2.E()) {
                return;
            }

            File historyDir = CursorUtils.getReportDirectory();
            // listFiles gives null for a missing directory or an I/O error; both count as no
            // files.
            File[] files = historyDir != null ? historyDir.listFiles(new HistoryApi(8)) : null;
            if (files == null) {
                files = new File[0];
            }

            List<ReportData> fileList = new ArrayList<>(files.length);
            for (File file : files) {
                fileList.add(com.facebook.applinks.b.w(file));
            }

            List<ReportData> reportList = new ArrayList<>();
            for (ReportData element : fileList) {
                // Invalid reports are dropped before sorting, so they are never sent.
                if (element.isValid()) {
                    reportList.add(element);
                }
            }

            List<ReportData> sortedReports = CollectionsKt.sortedWith(reportList, new androidx.media3.datasource.cache.a_2(6));
            JSONArray jsonArray = new JSONArray();
            // At most the first five reports are sent
            for (int i : f_2.e(0, Math.min(sortedReports.size(), 5))) {
                jsonArray.put(sortedReports.get(i));
            }

            // The handler gets the full sorted list, not only the sent entries.
            CursorUtils.sendReports("anr_reports", jsonArray, new ReportResponseHandler(sortedReports, 0));
        } catch (Throwable th) {
            FensaTix.reportCrash(AnrReporter2.class, th);
        }
    }
}
