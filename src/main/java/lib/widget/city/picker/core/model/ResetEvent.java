package lib.widget.city.picker.core.model;

/** Posted when the city picker closes. */
public class ResetEvent {
}
