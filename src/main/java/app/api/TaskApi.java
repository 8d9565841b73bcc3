package app.api;

/** Declared by its view model; no method of it is called. */
public interface TaskApi {
}
