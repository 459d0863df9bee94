// Stand-in for kotlin.NoWhenBranchMatchedException (invented name errors.UnmatchedBranchException).
package errors;

import kotlin.NoWhenBranchMatchedException;

public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
}
