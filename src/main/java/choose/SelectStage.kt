package choose

/** The photo choose screen's stage (choosing photos, or making), under the name the dispatch uses. */
typealias SelectStage = app.template.SelectionMode
