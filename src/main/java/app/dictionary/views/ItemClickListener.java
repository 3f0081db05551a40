package app.dictionary.views;

/**
 * Handed to CharacterAdapter by the main screen; a cell's tap is handled by the adapter itself.
 */
public interface ItemClickListener {
}
