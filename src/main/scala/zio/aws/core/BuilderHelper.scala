package zio.aws.core

import zio.prelude.data.Optional

/** Builder syntax for the SDK value type `T`.
  */
final class BuilderHelper[T] {

  implicit class BuilderOps[B](builder: B) {

    /** Calls the setter with a present value; an absent one leaves the builder unchanged.
      */
    def optionallyWith[V](value: Optional[V])(setter: B => V => B): B =
      value match {
        case Optional.Present(present) => setter(builder)(present)
        case Optional.Absent           => builder
      }
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
