package app.ui.listener

/**
 * The callback that screens and ad holders create as MultiModeListener(owner, kind) is the first
 * commit's merged d7.d_2: its window-insets kinds lay out each screen (MainActivity's kind 11 also
 * keeps the status bar height that other screens read), its kind 25 hands a rewarded ad's reward on.
 */
typealias MultiModeListener = d7.d_2
