/*
 * Drives MyIdeasFragment's refresh after a project change. Every branch casts value to Boolean, so
 * another type throws, and the toast and reloads run for true and false alike.
 */
package com.norsazo.views.fragments.myideas

import com.norsazo.utils.StringUtils
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel2
import io.reactivex.functions.Consumer

/**
 * classId 0 handles a finished deletion. Any other id only sets refreshRequired and rebuilds the
 * list.
 */
class ProjectsDeletedConsumer(val fragment: MyIdeasFragment, val classId: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (classId) {
            0 -> {
                val projectsFragment: MyIdeasFragment = this.fragment
                val success: Boolean = value as Boolean
                val TAG = MyIdeasFragment.TAG
                StringUtils.showToast(projectsFragment.requireContext(),
                    kotlin.jvm.internal.TextLookup.text(projectsFragment.requireContext(), "workspace_projects_deleted"), 0)
                // refreshEmptyState sees projectList as it is before loadProjects runs, and
                // ProjectViewModel2.refresh is given the fragment's disposables.
                MyIdeasFragment.refreshEmptyState(projectsFragment.projectList)
                projectsFragment.loadProjects()
                ProjectViewModel2.refresh(projectsFragment.requireActivity(), projectsFragment, projectsFragment.disposables)
            }
            else -> {
                val projectsFragment: MyIdeasFragment = this.fragment
                val success: Boolean = value as Boolean
                // refreshRequired is set before reloadIdeas, so the flag is already true when the
                // reload runs.
                projectsFragment.refreshRequired = true
                projectsFragment.reloadIdeas()
            }
        }
    }

}
