package app.anr

import app.fensatix.FensaTix
import app.ui.listener.CursorUtils
import com.facebook.d0_2
import com.facebook.m0_2
import org.json.JSONException
import reports.ErrorReport

class ReportResponseHandler(
    @JvmField val validReports: List<*>,
    @JvmField val type: Int
) : d0_2 {

    // Deletes the uploaded reports once the server answers with "success".
    override fun a(response: m0_2) {
        // Only type 0 is wrapped in the FensaTix guard and handler; other types run without it.
        when (type) {
            0 -> {
                if (FensaTix.isTracked(AnrReporter2::class.java)) {
                    return
                }
                try {
                    try {
                        // Files are deleted only when c is null and body d has "success" true;
                        // otherwise every report file is kept.
                        if (response.c == null) {
                            val d = response.d
                            if (d != null && d.getBoolean("success")) {
                                // Every element must be an ErrorReport.
                                for (report in validReports as List<ErrorReport>) {
                                    CursorUtils.deleteReport(report.fileName)
                                }
                            }
                        }
                    } catch (e: JSONException) {
                    }
                } catch (e: Throwable) {
                    FensaTix.reportCrash(
                        AnrReporter2::class.java,
                        e
                    )
                }
            }
            else -> {
                try {
                    if (response.c == null) {
                        val d = response.d
                        if (d != null && d.getBoolean("success")) {
                            for (report in validReports as List<ErrorReport>) {
                                CursorUtils.deleteReport(report.fileName)
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}
