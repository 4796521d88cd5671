/*
 * One-method callback; an implementer frees what it holds when release is called.
 */
package unnamed;

/**
 * Owner of camera resources that are freed once its surface has closed.
 */
public interface CameraPresenter {
    void release();
}
