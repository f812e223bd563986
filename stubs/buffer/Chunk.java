package buffer;

/** Compile-level stand-in for kotlinx's ChannelSegment (the channel copy in app/sync/waiter); no job runs through it. */
public class Chunk {
}
