package choose

/**
 * The photo choose screen's callback; kind 0 takes the reward ad's result and, whatever it is, runs
 * the template access check that starts the making.
 */
internal typealias PhotoChooseAction = app.template.PhotoChooseClickLambda
