package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view lookup that the binding classes' {@code bind} methods call as {@code <name>(id, root)}.
 * Like {@code androidx.viewbinding.ViewBindings.findChildViewById(root, id)} (whose arguments come
 * the other way round), it searches the views below {@code root}, not {@code root} itself, and
 * returns {@code null} when none has the id. The other names are the same lookup.
 */
public final class ViewFinder {
  /**
   * No instances are made; only the static lookups are used.
   */
  private ViewFinder() {
  }

  /** The descendant of {@code root} whose id is {@code id}, or {@code null}. */
  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(int id, View root) {
    // A view that is not a group has no descendants, so the result is null even when root's own id
    // matches.
    if (!(root instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) root;
    for (int i = 0, count = group.getChildCount(); i < count; i++) {
      // findViewById on each child checks that child and its whole subtree. root itself is skipped
      // and the first match in child order wins.
      View view = group.getChildAt(i).findViewById(id);
      if (view != null) {
        // The cast is unchecked, so a wrong T fails at the caller's assignment, not here.
        return (T) view;
      }
    }
    return null;
  }

  /**
   * Alias of findChildViewById, with the same arguments and result.
   */
  public static <T extends View> T findView(int id, View root) {
    return findChildViewById(id, root);
  }

  public static <T extends View> T findChildView(int id, View root) {
    return findChildViewById(id, root);
  }

  public static <T extends View> T findViewById(int id, View root) {
    return findChildViewById(id, root);
  }

  public static <T extends View> T find(int id, View root) {
    return findChildViewById(id, root);
  }

  public static <T extends View> T findChild(int id, View root) {
    return findChildViewById(id, root);
  }
}
