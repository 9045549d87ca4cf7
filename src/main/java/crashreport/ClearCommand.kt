package crashreport

/**
 * The log command that Crashlytics hands to a LogListener. Only Crashlytics' own (inlined) code
 * builds and reads it, so the app's listeners take it without reading any member.
 */
class ClearCommand
