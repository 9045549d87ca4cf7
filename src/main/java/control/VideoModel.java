package control;

/**
 * The data source handed to PlaybackController (imported there as model.VideoModel, missing in the
 * decompiled tree); no caller reads a member of it.
 */
public class VideoModel {
}
