/*
 * Loads stored ANR report files, keeps those that load as valid, sorts them and sends the leading
 * ones as a JSON array under "anr_reports", handing the whole sorted list to a
 * ReportResponseHandler. Restricted data processing skips all of it, and any throwable goes to
 * FensaTix.reportCrash instead of propagating.
 */
package app.anr;

import app.fensatix.FensaTix;

import com.facebook.internal.Utility;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;

public abstract class AnrReporter2 {
    public static final AtomicBoolean reportInProgress = new AtomicBoolean(false);

    public static final void sendAnrReports() {
        // Does nothing at all while FensaTix reports this class as tracked.
        if (FensaTix.isTracked(AnrReporter2.class)) {
            return;
        }

        try {
            if (Utility.isDataProcessingRestricted()) {
                return;
            }

            File historyDir = InstrumentUtility.getInstrumentReportDir();
            // No report directory counts as no files.
            File[] files = historyDir != null ? InstrumentUtility.listAnrReportFiles() : null;
            if (files == null) {
                files = new File[0];
            }

            // Every file is loaded before filtering, so this list holds one entry per file, valid
            // or not.
            List<InstrumentData> fileList = new ArrayList<>(files.length);
            for (File file : files) {
                fileList.add(InstrumentData.Builder.load(file));
            }

            List<InstrumentData> reportList = new ArrayList<>();
            for (InstrumentData element : fileList) {
                if (element.isValid()) {
                    reportList.add(element);
                }
            }

            // Order comes from InstrumentData's own compareTo, which decides which reports fall
            // into the sent slice.
            List<InstrumentData> sortedReports = CollectionsKt.sortedWith(reportList, (o1, o2) -> o1.compareTo(o2));
            JSONArray jsonArray = new JSONArray();
            // At most the first five reports are sent
            for (int i : RangesKt.until(0, Math.min(sortedReports.size(), 5))) {
                // With eight valid reports, min gives 5 and indices 0 to 4 are put; with two, only
                // 0 and 1.
                jsonArray.put(sortedReports.get(i));
            }

            // The handler gets the full sorted list, not just the sent slice.
            InstrumentUtility.sendReports("anr_reports", jsonArray, new ReportResponseHandler(sortedReports, 0));
        } catch (Throwable th) {
            FensaTix.reportCrash(AnrReporter2.class, th);
        }
    }
}
