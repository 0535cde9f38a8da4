package zio.aws.core

import zio.prelude.data.Optional

package object internal {

  /** A null from the SDK becomes Absent, any other value Present.
    */
  def optionalFromNullable[T](value: T): Optional[T] = Optional.OptionIsNullable(Option(value))
}
