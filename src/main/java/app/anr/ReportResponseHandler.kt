package app.anr

import app.fensatix.FensaTix
import com.facebook.GraphRequest.Callback
import com.facebook.GraphResponse
import org.json.JSONException
import com.facebook.internal.instrument.InstrumentData

class ReportResponseHandler(
    @JvmField val validReports: List<*>,
    @JvmField val type: Int
) : Callback {

    // Deletes the uploaded reports once the server answers with "success".
    override fun onCompleted(response: GraphResponse) {
        // Only type 0 is wrapped in the FensaTix guard and handler; other types run without it.
        when (type) {
            0 -> {
                if (FensaTix.isTracked(AnrReporter2::class.java)) {
                    return
                }
                try {
                    try {
                        // Files are deleted only when there is no error and body d has "success" true;
                        // otherwise every report file is kept.
                        if (response.error == null) {
                            val d = response.jsonObject
                            if (d != null && d.getBoolean("success")) {
                                // Every element must be an InstrumentData.
                                for (report in validReports as List<InstrumentData>) {
                                    report.clear()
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
                    if (response.error == null) {
                        val d = response.jsonObject
                        if (d != null && d.getBoolean("success")) {
                            for (report in validReports as List<InstrumentData>) {
                                report.clear()
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}
