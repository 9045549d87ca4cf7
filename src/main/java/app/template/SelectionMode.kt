package app.template

/** Stage of the photo choose screen: choosing photos, or making once the task has started. */
enum class SelectionMode { SELECT, MAKING }

/** The stage under the name the screen's callbacks use. */
typealias ChooseStage = SelectionMode
