package app.ad.dao

/**
 * Declares an empty marker interface with no members for types to implement.
 */
public interface SearchTag
