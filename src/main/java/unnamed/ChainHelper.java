/*
 * Places one edge of this helper at the outermost matching edge of its member widgets, either
 * through anchor nodes or through solver rows. layoutChain collects each included member's node on
 * the chosen side into nodes and ties this helper's node to them. Once every collected node is
 * resolved, resolveChain copies the smallest (left/top) or largest (right/bottom) offset and its
 * target to that node and to the opposite edge. buildChain instead adds rows keeping the chosen
 * edge outside each included member edge. resetChains clears node state and the list, so
 * layoutChain must run again before resolveChain finds anything.
 */
package unnamed;

import java.util.ArrayList;

public class ChainHelper extends FixedItemList {
    /**
     * Selects the edge as each method maps it: 0 left, 1 right, 2 top, 3 bottom; any other value
     * makes layoutChain and resolveChain do nothing and buildChain only create variables.
     */
    public int side = 0;
    /**
     * Filled by layoutChain and scanned by resolveChain; the initial capacity of 4 is only a
     * sizing hint.
     */
    public ArrayList<AnchorNode> nodes = new ArrayList<>(4);
    /**
     * When false, only members whose isChainEnabled() returns true take part, in all three passes.
     */
    public boolean includeAll = true;

    @Override
    public void layoutChain(int index) {
        ResolveNode goal;
        // The node pass only runs when the parent, cast to WidgetContainer, reports optimization
        // 2; otherwise the collected list is left as it is.
        if (this.parent != null && ((WidgetContainer) this.parent).hasOptimization(2)) {
            AnchorNode start = this.side != 0 ? this.side != 1 ? this.side != 2 ? this.side != 3 ? null : this.bottomAnchor.node : this.topAnchor.node : this.rightAnchor.node : this.leftAnchor.node;
            if (start != null) {
                start.type = 5;
                // The two anchors across the chosen axis are resolved right away with no target
                // and offset 0, since only the chosen axis depends on the members.
                if (this.side == 0 || this.side == 1) {
                    this.topAnchor.node.resolve(null, 0.0f);
                    this.bottomAnchor.node.resolve(null, 0.0f);
                } else {
                    this.leftAnchor.node.resolve(null, 0.0f);
                    this.rightAnchor.node.resolve(null, 0.0f);
                }
                // Cleared before refilling so repeated layout passes do not collect the same node
                // twice.
                this.nodes.clear();
                for (int i = 0; i < this.widgetCount; i++) {
                    LayoutWidget vFrom = this.widgets[i];
                    if (this.includeAll || vFrom.isChainEnabled()) {
                        if (this.side == 0) {
                            goal = vFrom.leftAnchor.node;
                        } else {
                            goal = this.side == 1 ? vFrom.rightAnchor.node : this.side == 2 ? vFrom.topAnchor.node : this.side == 3 ? vFrom.bottomAnchor.node : null;
                        }
                        if (goal != null) {
                            ((ArrayList) this.nodes).add(goal);
                            // Each member's node on the same side is kept and gets this helper's
                            // node as a dependent, tying the helper to every member edge it must
                            // end up outside of.
                            goal.dependents.add(start);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void resetChains() {
        // Resets the nodes of the first six anchors, so anchors must hold at least six entries;
        // clearing nodes means layoutChain has to run again before resolveChain sees any member.
        for (int i = 0; i < 6; i++) {
            this.anchors[i].node.reset();
        }
        this.nodes.clear();
    }

    @Override
    public void resolveChain() {
        float minSize;
        AnchorNode chainTarget;
        // Left and top keep the smallest member offset, so the running value starts at
        // Float.MAX_VALUE; right and bottom keep the largest and start at 0.
        if (this.side == 0) {
            chainTarget = this.leftAnchor.node;
            minSize = Float.MAX_VALUE;
        } else if (this.side == 1) {
            chainTarget = this.rightAnchor.node;
            minSize = 0.0f;
        } else if (this.side == 2) {
            chainTarget = this.topAnchor.node;
            minSize = Float.MAX_VALUE;
        } else if (this.side != 3) {
            return;
        } else {
            chainTarget = this.bottomAnchor.node;
            minSize = 0.0f;
        }
        int size = this.nodes.size();
        AnchorNode optimumTarget = null;
        for (int i = 0; i < size; i++) {
            AnchorNode dimensionTarget = this.nodes.get(i);
            // One unresolved member ends the call with the helper node untouched, so a result only
            // appears once every collected node is in state 1.
            if (dimensionTarget.state != 1) {
                return;
            }
            if (this.side == 0 || this.side == 2) {
                // Example for side 0 with offsets 12, 4 and 9: the minimum drops to 4 at the
                // second node and that node's target is kept, so the helper edge gets that target
                // and offset 4.
                if (dimensionTarget.offset < minSize) {
                    optimumTarget = dimensionTarget.target;
                    minSize = dimensionTarget.offset;
                }
            } else if (dimensionTarget.offset > minSize) {
                optimumTarget = dimensionTarget.target;
                minSize = dimensionTarget.offset;
            }
        }
        // With an empty list the node is still marked resolved, with no target and offset
        // Float.MAX_VALUE for left/top or 0 for right/bottom.
        chainTarget.target = optimumTarget;
        chainTarget.offset = minSize;
        chainTarget.markResolved();
        // The opposite edge gets the same target and offset, so the helper has no extent along the
        // chosen axis.
        if (this.side == 0) {
            this.rightAnchor.node.resolve(optimumTarget, minSize);
        } else if (this.side == 1) {
            this.leftAnchor.node.resolve(optimumTarget, minSize);
        } else if (this.side == 2) {
            this.bottomAnchor.node.resolve(optimumTarget, minSize);
        } else if (this.side == 3) {
            this.topAnchor.node.resolve(optimumTarget, minSize);
        }
    }

    @Override
    public void buildChain(EquationSystem container) {
        // Slots 0 to 3 are filled in the order the side values use, which lets anchors[side] pick
        // the chosen edge; every slot, including any beyond 3, gets a solver variable.
        this.anchors[0] = this.leftAnchor;
        this.anchors[2] = this.topAnchor;
        this.anchors[1] = this.rightAnchor;
        this.anchors[3] = this.bottomAnchor;
        for (int i = 0; i < this.anchors.length; i++) {
            this.anchors[i].variable = container.createVariable(this.anchors[i]);
        }
        // Only sides 0 to 3 add rows; the variables above are created for any side.
        if (this.side >= 0 && this.side < 4) {
            WidgetAnchor target = this.anchors[this.side];
            boolean hasMatchConstraint = false;
            int j = 0;
            while (true) {
                // Stops at the first included member whose size along the chosen axis is
                // MATCH_CONSTRAINT; excluded members are skipped.
                if (j >= this.widgetCount) {
                    break;
                }
                LayoutWidget tanchor = this.widgets[j];
                if (!this.includeAll && !tanchor.isChainEnabled()) {
                    j++;
                } else if ((this.side == 0 || this.side == 1) && tanchor.getHorizontalBehaviour() == LayoutWidget.SizeBehaviour.MATCH_CONSTRAINT) {
                    hasMatchConstraint = true;
                    break;
                } else if ((this.side == 2 || this.side == 3) && tanchor.getVerticalBehaviour() == LayoutWidget.SizeBehaviour.MATCH_CONSTRAINT) {
                    hasMatchConstraint = true;
                    break;
                } else {
                    j++;
                }
            }
            // A parent that wraps content along that axis overrides the flag, so in that case the
            // parent bound below is always added.
            if (this.side == 0 || this.side == 1 ? this.parent.getHorizontalBehaviour() == LayoutWidget.SizeBehaviour.WRAP_CONTENT : this.parent.getVerticalBehaviour() == LayoutWidget.SizeBehaviour.WRAP_CONTENT) {
                hasMatchConstraint = false;
            }
            for (int k = 0; k < this.widgetCount; k++) {
                LayoutWidget tanchor2 = this.widgets[k];
                if (this.includeAll || tanchor2.isChainEnabled()) {
                    // Each included member's anchor on the same side gets a fresh solver variable;
                    // this relies on members indexing their anchors in the same side order as this
                    // helper.
                    SolverVar solverVariable = container.createVariable(tanchor2.anchors[this.side]);
                    tanchor2.anchors[this.side].variable = solverVariable;
                    if (this.side == 0 || this.side == 2) {
                        SolverRow tborderView = container.createRow();
                        SolverVar solverVariable2 = container.createSlackVariable();
                        solverVariable2.strength = 0;
                        // For left and top, lowerThan keeps the helper edge below each member
                        // edge; right and bottom use greaterThan for the reverse. The slack gets
                        // strength 0.
                        tborderView.lowerThan(target.variable, solverVariable, solverVariable2, 0);
                        if (hasMatchConstraint) {
                            // With a match-constraint member an error variable is added whose
                            // coefficient is the slack's coefficient negated and truncated to int,
                            // e.g. a slack coefficient of 1.0 gives -1.
                            int errorWeight = (int) (tborderView.variables.get(solverVariable2) * -1.0f);
                            SolverVar solverVariable3 = container.createErrorVariable(1, (String) null);
                            tborderView.variables.put(solverVariable3, errorWeight);
                        }
                        container.addConstraint(tborderView);
                    } else {
                        SolverRow tborderView2 = container.createRow();
                        SolverVar solverVariable4 = container.createSlackVariable();
                        solverVariable4.strength = 0;
                        tborderView2.greaterThan(target.variable, solverVariable, solverVariable4, 0);
                        if (hasMatchConstraint) {
                            int errorWeight = (int) (tborderView2.variables.get(solverVariable4) * -1.0f);
                            SolverVar solverVariable5 = container.createErrorVariable(1, (String) null);
                            tborderView2.variables.put(solverVariable5, errorWeight);
                        }
                        container.addConstraint(tborderView2);
                    }
                }
            }
            if (this.side == 0) {
                // Keeps the opposite edge level with the chosen edge. Unless a member is
                // match-constraint, it also adds a bound against a parent anchor.
                container.addGreaterThan(this.rightAnchor.variable, this.leftAnchor.variable, 0, 6);
                container.addGreaterThan(this.leftAnchor.variable, this.rightAnchor.variable, 0, 6);
                if (!hasMatchConstraint) {
                    container.addGreaterThan(this.leftAnchor.variable, this.parent.rightAnchor.variable, 0, 5);
                }
            } else if (this.side == 1) {
                container.addGreaterThan(this.leftAnchor.variable, this.rightAnchor.variable, 0, 6);
                container.addGreaterThan(this.rightAnchor.variable, this.leftAnchor.variable, 0, 6);
                if (!hasMatchConstraint) {
                    container.addGreaterThan(this.parent.leftAnchor.variable, this.leftAnchor.variable, 0, 5);
                }
            } else if (this.side == 2) {
                container.addGreaterThan(this.bottomAnchor.variable, this.topAnchor.variable, 0, 6);
                container.addGreaterThan(this.topAnchor.variable, this.bottomAnchor.variable, 0, 6);
                if (!hasMatchConstraint) {
                    container.addGreaterThan(this.topAnchor.variable, this.parent.bottomAnchor.variable, 0, 5);
                }
            } else if (this.side == 3) {
                container.addGreaterThan(this.topAnchor.variable, this.bottomAnchor.variable, 0, 6);
                container.addGreaterThan(this.bottomAnchor.variable, this.topAnchor.variable, 0, 6);
                if (!hasMatchConstraint) {
                    container.addGreaterThan(this.parent.topAnchor.variable, this.topAnchor.variable, 0, 5);
                }
            }
        }
    }

    /**
     * Reports itself as chain-enabled, so another helper with includeAll false still counts this
     * one as a member.
     */
    @Override
    public boolean isChainEnabled() {
        return true;
    }
}
