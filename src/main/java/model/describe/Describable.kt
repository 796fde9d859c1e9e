package model.describe

/**
 * The interface of the object providing the description.
 */
interface Describable {
    /** The description of the object. */
    val description: String
}
