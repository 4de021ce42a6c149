package hw1;

/**
 * A TV with channels start .. start + numChannels - 1 and a volume from 0.0 to 1.0. It remembers
 * the channel it last left, to go back to.
 */
public class TV {
	/** Amount by which volumeUp() and volumeDown() change the volume. */
	public static final double VOLUME_INCREMENT = 0.07;

	/** Lowest channel. */
	private int start;

	/** Number of channels. */
	private int numChannels;

	/** Current channel. */
	private int channel;

	/** Channel the TV last left, for goToPreviousChannel(). */
	private int previousChannel;

	/** Volume, from 0.0 to 1.0. */
	private double volume;

	/**
	 * Makes a TV with channels start .. start + numChannels - 1, on channel start at volume 0.5.
	 */
	public TV(int start, int numChannels) {
		this.start = start;
		this.numChannels = numChannels;
		channel = start;
		previousChannel = start;
		volume = 0.5;
	}

	public int getChannel() {
		return channel;
	}

	public double getVolume() {
		return volume;
	}

	/** Goes one channel up, from the last channel around to the first. */
	public void channelUp() {
		changeChannel(start + Math.floorMod(channel - start + 1, numChannels));
	}

	/** Goes one channel down, from the first channel around to the last. */
	public void channelDown() {
		changeChannel(start + Math.floorMod(channel - start - 1, numChannels));
	}

	/** Raises the volume by VOLUME_INCREMENT, up to 1.0. */
	public void volumeUp() {
		volume = Math.min(1.0, volume + VOLUME_INCREMENT);
	}

	/** Lowers the volume by VOLUME_INCREMENT, down to 0.0. */
	public void volumeDown() {
		volume = Math.max(0.0, volume - VOLUME_INCREMENT);
	}

	/** Goes to the given channel, or to the nearest end of the range where it lies outside. */
	public void setChannel(int channel) {
		changeChannel(clamp(channel));
	}

	/** Swaps the current channel and the one last left. */
	public void goToPreviousChannel() {
		changeChannel(previousChannel);
	}

	/** Returns e.g. "Channel 42 Volume 64%", the volume as a whole, rounded percentage. */
	public String display() {
		return "Channel " + channel + " Volume " + Math.round(volume * 100) + "%";
	}

	/** Moves the range to start at the given channel, keeping both remembered channels in it. */
	public void resetStart(int start) {
		this.start = start;
		channel = clamp(channel);
		previousChannel = clamp(previousChannel);
	}

	/** Sets the number of channels, keeping both remembered channels in the range. */
	public void resetNumChannels(int numChannels) {
		this.numChannels = numChannels;
		channel = clamp(channel);
		previousChannel = clamp(previousChannel);
	}

	/** Goes to newChannel, remembering the channel left. */
	private void changeChannel(int newChannel) {
		previousChannel = channel;
		channel = newChannel;
	}

	/** Returns c moved into the range start .. start + numChannels - 1. */
	private int clamp(int c) {
		return Math.max(start, Math.min(c, start + numChannels - 1));
	}
}
