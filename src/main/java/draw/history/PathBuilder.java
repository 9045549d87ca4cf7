/*
 * Android Path subclass that records one command object in its commands list before forwarding
 * each cubicTo, lineTo, moveTo or quadTo to the base Path, and that empties the list on rewind.
 * cubicTo and quadTo share ProcessingState, told apart by the arguments 0 and 1, and no
 * coordinates are kept in the recorded objects.
 */
package draw.history;

import android.graphics.Path;

import java.util.ArrayList;

/**
 * Вспомогательный класс-наследник android.graphics.Path, который
 * задачей ведение журнала операций над путём.
 */
public final class PathBuilder extends Path {
    /**
     * Raw list holding one entry per overridden drawing call, in call order.
     */
    public ArrayList commands;

    public PathBuilder() {
        super();
        this.commands = new ArrayList<>();
    }

    /**
     * Copies the source path's geometry but starts with an empty list, so the copied segments have
     * no recorded commands.
     */
    public PathBuilder(Path path) {
        super(path);
        this.commands = new ArrayList<>();
    }

    @Override
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        ProcessingState command = new ProcessingState(0);
        this.commands.add(command);
        super.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    @Override
    public void lineTo(float x, float y) {
        Pdf417BarcodeWriter command =  new Pdf417BarcodeWriter(0);
        this.commands.add(command);
        super.lineTo(x, y);
    }

    @Override
    public void moveTo(float x, float y) {
        ResultNavigator command = new ResultNavigator(1);
        this.commands.add(command);
        super.moveTo(x, y);
    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {
        ProcessingState command = new ProcessingState(1);
        this.commands.add(command);
        super.quadTo(x1, y1, x2, y2);
    }

    @Override
    public void rewind() {
        // Clearing the list first keeps it in step with the now-empty path. Path methods that are
        // not overridden here leave the list unchanged.
        this.commands.clear();
        super.rewind();
    }
}
