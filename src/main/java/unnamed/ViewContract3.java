/*
 * View contract with no members of its own, typed on PageData.
 */
package unnamed;

public interface ViewContract3 extends BaseView<PageData> {
  
}
