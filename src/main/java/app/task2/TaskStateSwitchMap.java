/*
 * Maps each TaskStatus ordinal to a case number from 1 to 3 for switch statements; a constant
 * missing at run time is skipped through NoSuchFieldError and keeps 0.
 */
package app.task2;

public abstract class TaskStateSwitchMap {
	public static final int[] $SwitchMap$task$TaskState;

	static {
		int[] map = new int[TaskStatus.values().length];
		try {
			map[TaskStatus.PROCESSING_TASK.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[TaskStatus.WAITING_QUEUE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[TaskStatus.SUCCESS.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$task$TaskState = map;
	}
}
